/*
 * Coroutine body for a ProcessCannyFrame action that processes the frame, updates progress, starts
 * flashing on the same frame and emits the debug log, in that order.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.CoroutineScope

internal class StartSessionLambda(
    private val session: GpaSession,
    private val action: GpaSession.GpaAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-ProcessCannyFrame action throws ClassCastException here, before any step runs.
        GpaSession.dispatchProcessFrame(
            session,
            (action as GpaSession.GpaAction.ProcessCannyFrame).frame
        )

        GpaSession.dispatchUpdateProgress(session)

        GpaSession.dispatchStartFlashing(
            session,
            (action as GpaSession.GpaAction.ProcessCannyFrame).frame
        )

        GpaSession.dispatchEmitDebugLog(session)
    }
}
