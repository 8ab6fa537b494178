/*
 * Failure branch of order creation that reports the response's own code and an error message to
 * the finished callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelCreateOrderClosure1x2(
    private val finished: (Int, String) -> Unit,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The message comes from the whole response, and unlike the success branch this leaves
        // createOrderSuccess unchanged.
        finished(baseModel.code, TradeErrorUtil.getErrorMsg(baseModel))
    }
}
