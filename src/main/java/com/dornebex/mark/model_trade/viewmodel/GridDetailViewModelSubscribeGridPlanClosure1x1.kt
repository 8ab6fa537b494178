package com.dornebex.mark.model_trade.viewmodel

import app.core.UserPrefs
import app.market.ws.SubscribeMessages
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

/**
 * 订阅网格计划成功时：写入 token、通知 WebSocket 订阅网格计划。
 *
 * @param baseModel 含 [MarkWSTokenBean.token].
 * @param wsToken 请求前本地存储的 token（走到这里时为空）.
 *
 * @see SubscribeMessages.subscribeGridPlan
 */
class GridDetailViewModelSubscribeGridPlanClosure1x1(
    private val baseModel: BaseModel<MarkWSTokenBean>,
    private val wsToken: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If data or token is null, both the stored token update and the subscription are skipped.
        baseModel.data?.token?.let {
            UserPrefs.setWsToken(it)
            // The stored token is written first; the subscription sends the token just received.
            SubscribeMessages.subscribeGridPlan("subscribe", it)
        }
    }
}
