/*
 * Suspend block that calls SubscribeMessages.subscribeOrder with the stored action and the token
 * from the response data; the scope parameter goes unused.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

import app.market.ws.SubscribeMessages

/**
 * action is passed through as given.
 */
class BNLimitTradeViewModelSubscribeOpenOrderClosure1x1(
    private val baseModel: BaseModel<MarkWSTokenBean>,
    private val action: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only subscribes when the response carried a token
        baseModel.data?.token?.let { SubscribeMessages.subscribeOrder(action, it) }
    }
}
