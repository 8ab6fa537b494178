/*
 * Suspend callback that reports a failed order response by passing its code and showMsg to the
 * stored error function.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.BankOrderBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelMercuryoOrderClosure1x2(
    private val error: (code: Int, errorMsg: String) -> Unit,
    private val baseModel: BaseModel<BankOrderBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only code and showMsg are forwarded, and the response's data field is never read here.
        error.invoke(baseModel.code, baseModel.showMsg)
    }
}
