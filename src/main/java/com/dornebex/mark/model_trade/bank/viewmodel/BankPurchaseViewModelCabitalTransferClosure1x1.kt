/*
 * Suspend callback that assigns the data of a CabitalTransferBean response to the view model's
 * cabitalTransferModel holder.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CabitalTransferBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelCabitalTransferClosure1x1 constructor(
    private val viewModel:BankPurchaseViewModel,
    private val baseModel: BaseModel<CabitalTransferBean>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The scope argument goes unused, and only the response's data field is read.
        viewModel.cabitalTransferModel.value = this.baseModel.data
    }
}
