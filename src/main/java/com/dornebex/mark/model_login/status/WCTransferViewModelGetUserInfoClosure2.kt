/*
 * Coroutine error handler that ignores the scope and the throwable and simply runs the finished
 * callback.
 */
package com.dornebex.mark.model_login.status

import kotlinx.coroutines.CoroutineScope

class WCTransferViewModelGetUserInfoClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished.invoke()
    }
}
