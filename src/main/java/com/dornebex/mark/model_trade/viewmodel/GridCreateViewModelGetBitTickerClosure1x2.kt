/*
 * Acts as a failure handler that discards the Throwable and the scope and only invokes the
 * finished callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelGetBitTickerClosure1x2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
