/*
 * Coroutine body that waits three seconds, then dispatches a stop for the session.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedRetryLambda(private val session: GpaSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        GpaSession.dispatchSendStop(session)
    }
}
