/*
 * Suspend Mercuryo order failure callback that forwards the response's code and showMsg to the
 * error handler.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditOrderBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelMercuryoOrderClosure1x2(
    private val error: (code: Int, msg: String) -> Unit,
    private val baseModel: BaseModel<CreditOrderBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The code goes first, then showMsg, matching the handler's (code, msg) parameter order.
        error(baseModel.code, baseModel.showMsg)
    }
}
