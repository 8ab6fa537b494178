/*
 * Suspend success callback that stores a mutable copy of the response's token list in the view
 * model's tokenData, ignoring the scope.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditTokenBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelGetTokenListClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<List<CreditTokenBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null data stores null.
        viewModel.tokenData.value = baseModel.data?.toMutableList()
    }
}
