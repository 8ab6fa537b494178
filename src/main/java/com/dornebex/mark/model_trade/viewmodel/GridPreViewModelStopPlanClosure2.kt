/*
 * Suspend error handler that discards the scope and the throwable, reporting failure to finished
 * with code -1 and an empty message.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridPreViewModelStopPlanClosure2(private val finished: (Boolean, Int, String) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend operator fun `invoke`(scope: CoroutineScope, e: Throwable) {
        finished(false,-1, "")
    }
}
