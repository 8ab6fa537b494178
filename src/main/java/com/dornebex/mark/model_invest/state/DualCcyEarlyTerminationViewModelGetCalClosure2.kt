/*
 * Suspend handler for a scope and a throwable whose invocation does nothing, discarding the
 * failure.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class DualCcyEarlyTerminationViewModelGetCalClosure2 : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // Request failures are ignored.
    }
}
