/*
 * Coroutine body that only dispatches the run-flashing step for the given session.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.CoroutineScope

class RunFlashingLambda internal constructor(
    private val session: GpaSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GpaSession.dispatchRunFlashing(session)
    }
}
