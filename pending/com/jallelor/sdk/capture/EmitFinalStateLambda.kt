/*
 * Coroutine body that publishes the view state carried by a SendView action to the session's
 * view-state field.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.CoroutineScope

internal class EmitFinalStateLambda(
    private val session: GpaSession,
    private val action: GpaSession.GpaAction
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException for any action other than SendView.
        GpaSession.getGpaViewStateField(session)
            .emit((action as GpaSession.GpaAction.SendView).gpaViewState)
    }
}
