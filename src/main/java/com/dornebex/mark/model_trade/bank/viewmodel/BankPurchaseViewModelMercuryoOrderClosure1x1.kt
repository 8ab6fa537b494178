/*
 * Suspend callback that publishes the order bean from a response model to the view model's
 * mercuryoOrderData holder.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.BankOrderBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelMercuryoOrderClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val baseModel: BaseModel<BankOrderBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null data field is published as null rather than skipped.
        viewModel.mercuryoOrderData.value = baseModel.data
    }
}
