/*
 * Suspend failure callback that discards the scope and the Throwable, calling only the finished
 * action.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridPlacedViewModelGetGridDetailHoldClosure2(
    val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
