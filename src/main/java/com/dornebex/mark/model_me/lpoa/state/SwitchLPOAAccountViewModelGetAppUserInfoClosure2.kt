/*
 * Adapts a plain callback into a suspend error handler that ignores the scope and the Throwable
 * and runs the callback.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

class SwitchLPOAAccountViewModelGetAppUserInfoClosure2(private val finished: () -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
