/*
 * Suspend callback that ignores its coroutine scope and simply runs the stored finished action.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridPreViewModelGetPlanInfoClosure1x2(private val finished: () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun `invoke`(scope: CoroutineScope) {
        finished()
    }
}
