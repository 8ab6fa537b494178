/*
 * Suspend callback that ignores its coroutine scope and only calls the finished action.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridPlacedViewModelGetGridDetailHoldClosure1x2(
    val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
