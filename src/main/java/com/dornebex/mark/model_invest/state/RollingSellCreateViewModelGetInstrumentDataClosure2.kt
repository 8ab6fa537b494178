/*
 * Coroutine failure handler that discards the Throwable and the scope and only calls the supplied
 * error callback.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelGetInstrumentDataClosure2(private val error: () -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        error()
    }
}
