/*
 * Handles a websocket token response: when baseModel carries a non-null token, it stores the token
 * in wsTokenModel and subscribes to stats for pair through SubscribeMessages.subscribeStat with
 * the given action.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.market.ws.SubscribeMessages
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelSubscribeCurrentPairClosure1x1(
    private val baseModel: BaseModel<MarkWSTokenBean>,
    private val viewModel: BNLimitTradeViewModel,
    private val action: String,
    private val pair: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If data or token is null, both steps are skipped silently.
        baseModel.data?.token?.let { token ->
            viewModel.wsTokenModel.value = token
            SubscribeMessages.subscribeStat(
                action,
                pair,
                token
            )
        }
    }
}
