/*
 * Uses a token response to subscribe to order updates over the websocket, passing the given action
 * and the token.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

import app.market.ws.SubscribeMessages

class BNSpotFragmentViewModelSubscribeOpenOrderClosure1x1(
    private val baseModel: BaseModel<MarkWSTokenBean>,
    private val action: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent when either data or token is null.
        baseModel.data?.token?.let { SubscribeMessages.subscribeOrder(action, it) }
    }
}
