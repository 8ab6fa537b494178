/*
 * Suspend error handler that ignores both the scope and the throwable, then runs the stored
 * finished action.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridPreViewModelGetPlanInfoClosure2(private val finished: () -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend operator fun `invoke`(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
