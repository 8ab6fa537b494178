/*
 * Subscribes to OKX transaction updates over the websocket, using the token from the response and
 * passing the caller's action through unchanged.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean

import app.market.ws.SubscribeMessages

internal suspend fun subscribeTransferStatusToken(
    baseModel: BaseModel<MarkWSTokenBean>,
    action: String,
) {
    // If the data or its token is null, nothing is subscribed and nothing is reported.
    baseModel.data?.let {
        it.token?.let { token -> SubscribeMessages.subscribeOkxTransaction(action, token) }
    }
}
