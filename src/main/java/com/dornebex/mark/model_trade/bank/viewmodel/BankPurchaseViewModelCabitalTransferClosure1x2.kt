/*
 * Suspend callback that passes a CabitalTransferBean response's code and showMsg to the error
 * handler supplied at construction.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CabitalTransferBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelCabitalTransferClosure1x2 constructor(
    private val error:(Int,String)->Unit,
    private val baseModel: BaseModel<CabitalTransferBean>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The response's data field is not read on this path.
        error.invoke(this.baseModel.code, this.baseModel.showMsg)
    }
}
