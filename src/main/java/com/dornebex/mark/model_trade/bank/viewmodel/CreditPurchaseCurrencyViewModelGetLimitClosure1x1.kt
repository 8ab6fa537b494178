/*
 * Writes a response's purchase limit data into the view model's limitData when run as a suspend
 * block.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditPurchaseLimitBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelGetLimitClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<CreditPurchaseLimitBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        // Null data replaces any previous limit.
        viewModel.limitData.value = baseModel.data
    }

}
