/*
 * Suspend success callback that stores the Simplex order from the response in the view model's
 * simplexOrderData, ignoring the scope.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelSimplexOrderClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<CreditSimplexOrderBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The response bean is assigned directly, not copied.
        viewModel.simplexOrderData.value = baseModel.data
    }
}
