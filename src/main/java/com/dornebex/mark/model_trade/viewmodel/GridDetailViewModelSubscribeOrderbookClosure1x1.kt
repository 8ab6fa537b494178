/*
 * Success handler for the order book subscription request: it takes the token from the response,
 * passes it to UserPrefs.setWsToken, then sends a subscribe message with that token and the view
 * model's planId.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.core.UserPrefs
import app.market.ws.SubscribeMessages
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

/**
 * 订阅盘口成功时：写入 token、通知 WebSocket 订阅该网格的盘口。
 *
 * @param baseModel 含 [MarkWSTokenBean.token].
 *
 * @see SubscribeMessages.subscribeGridOrderbook
 * @see UserPrefs.setMarkWsToken
 */
class GridDetailViewModelSubscribeOrderbookClosure1x1(
    private val baseModel: BaseModel<MarkWSTokenBean>,
    private val viewModel: GridDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If data or its token is null, both steps are skipped, so nothing is saved and no
        // subscription is sent.
        baseModel.data?.token?.let {
            UserPrefs.setWsToken(it)
            SubscribeMessages.subscribeGridOrderbook("subscribe", it, viewModel.planId)
        }
    }
}
