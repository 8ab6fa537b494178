/*
 * Coroutine body for a ProcessFlashingFrame action that updates progress, stops flashing on the
 * action's frame, then emits the debug log.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.CoroutineScope

internal class ResumeSessionLambda(
    private val session: GpaSession,
    private val action: GpaSession.GpaAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        GpaSession.dispatchUpdateProgress(session)

        // A non-ProcessFlashingFrame action throws ClassCastException here, after progress has
        // already been updated.
        GpaSession.dispatchStopFlashing(
            session,
            (action as GpaSession.GpaAction.ProcessFlashingFrame).frame
        )

        GpaSession.dispatchEmitDebugLog(session)
    }
}
