/*
 * Publishes a response's fiat list to the view model's fiatData when run as a suspend block.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.CreditFiatBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelGetFiatListClosure1x1 (
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<List<CreditFiatBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The holder receives a new mutable copy, and null data clears it.
        viewModel.fiatData.value = baseModel.data?.toMutableList()
    }

}
