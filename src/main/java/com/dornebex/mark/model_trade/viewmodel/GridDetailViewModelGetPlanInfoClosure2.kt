/*
 * Error handler for a suspend call that receives a scope and a throwable; it ignores both and only
 * runs the finished callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * [GridDetailViewModel.getPlanInfo] 出错时的回调：只调用 [finished]。
 *
 * @param finished 调用方传入的收尾回调。
 */
class GridDetailViewModelGetPlanInfoClosure2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
