/*
 * Error handler that takes a CoroutineScope and a Throwable, ignores both, and only runs the
 * finished callback.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelGetGridRiskClosure2(private val finished: () -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
