package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * [GridDetailViewModel.setPlanStopCondition] 中的任务：
 * 1. 调 [GridDetailViewModel.getPlanInfo] 重新获取网格信息；
 * 2. 调用 [finished]。
 *
 * @param viewModel 持有 [GridDetailViewModel.getPlanInfo] 的 ViewModel。
 * @param finished 调用方传入的收尾回调。
 */
class GridDetailViewModelSetPlanStopConditionClosure1x1(
    private val viewModel: GridDetailViewModel,
    private val finished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getPlanInfo gets a no-op callback, so finished below is the only completion signal and
        // runs once, after the refresh returns.
        viewModel.getPlanInfo(PlanStopConditionSuccessNoOp)
        finished()
    }
}
