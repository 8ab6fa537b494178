/*
 * Suspend callback that writes the order bean from a response model into the view model's
 * simplexOrderData holder.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelSimplexOrderClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val baseModel: BaseModel<CreditSimplexOrderBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null data is written as it is, replacing any earlier order value.
        viewModel.simplexOrderData.value = baseModel.data
    }
}
