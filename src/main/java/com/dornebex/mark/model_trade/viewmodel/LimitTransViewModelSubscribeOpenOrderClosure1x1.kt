/*
 * Subscribes to limit-order updates for the given action, using the token from a websocket-token
 * response. Nothing is subscribed when the response data or its token is null.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.market.ws.SubscribeMessages
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelSubscribeOpenOrderClosure1x1(
    private val baseModel: BaseModel<MarkWSTokenBean>,
    private val action: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.let { bean ->
            bean.token?.run {
                // Inside run, this is the non-null token.
                SubscribeMessages.subscribeLimitOrderUpdate(action, this)
            }
        }
    }
}
