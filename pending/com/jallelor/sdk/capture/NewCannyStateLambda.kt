/*
 * Coroutine body that maps a CannyState to its GPA form and feeds it to the session's state
 * machine as a NewCannyUI event.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.canny.CannyState
import com.jallelor.sdk.encoding.CannyStateMapper
import kotlinx.coroutines.CoroutineScope

internal class NewCannyStateLambda(
    private val session: GpaSession,
    private val cannyState: CannyState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While Idle, ReadyEventHandlerLambda answers this event with a SendView action.
        GpaSession.getStateMachine(session).transition(
            GpaSession.GpaEvent.NewCannyUI(CannyStateMapper.toGpaState(cannyState))
        )
    }
}
