/*
 * Handles the token response for the pair-index subscription: a non-null token from baseModel is
 * saved to wsTokenModel, and subscribeStat is then sent with action, pair and that token.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.market.ws.SubscribeMessages
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelSubscribeCurrentPairIndexClosure1x1(
    private val baseModel: BaseModel<MarkWSTokenBean>,
    private val viewModel: BNLimitTradeViewModel,
    private val action: String,
    private val pair: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If data or token is null, wsTokenModel keeps its previous value and nothing is
        // subscribed.
        baseModel.data?.token?.let { token ->
            viewModel.wsTokenModel.value = token
            SubscribeMessages.subscribeStat(
                action,
                pair,
                token,
            )
        }
    }
}
