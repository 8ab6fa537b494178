/*
 * A suspend callback on a CoroutineScope that forwards the code and showMsg of a BankOrderBean
 * response to the supplied error handler when invoked.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.BankOrderBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelBitginOrderClosure1x2(
    private val onError: (Int, String) -> Unit,
    private val baseModel: BaseModel<BankOrderBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError(baseModel.code, baseModel.showMsg)
    }
}
