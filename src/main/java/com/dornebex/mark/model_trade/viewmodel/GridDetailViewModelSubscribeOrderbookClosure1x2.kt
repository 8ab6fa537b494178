/*
 * Failure handler for the order book subscription request: when run in a coroutine, it passes the
 * response's showMsg to the view model's showToast and ignores the scope.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

/**
 * 订阅盘口失败时：展示 [BaseModel.showMsg]。
 *
 * @param baseModel 含 [BaseModel.showMsg].
 */
class GridDetailViewModelSubscribeOrderbookClosure1x2(
    private val viewModel: GridDetailViewModel,
    private val baseModel: BaseModel<MarkWSTokenBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(baseModel.showMsg)
    }
}
