/*
 * Handler for a Stop event while Idle. It moves to Running with a Reset action when the session's
 * debug log is ready or the last Canny state is valid; otherwise it stays Idle and emits no
 * action.
 */
package com.jallelor.sdk.capture

import com.tinder.StateMachine

internal class TryTransitionLambda(
    private val session: GpaSession,
    private val builder: StateMachine.GraphBuilder<GpaSession.GpaState, GpaSession.GpaEvent, GpaSession.GpaAction>.StateDefinitionBuilder<GpaSession.GpaState.Idle>
) : (GpaSession.GpaState.Idle, GpaSession.GpaEvent.Stop) -> StateMachine.Graph.State.TransitionTo<GpaSession.GpaState, GpaSession.GpaAction> {
    override fun invoke(
        state: GpaSession.GpaState.Idle,
        event: GpaSession.GpaEvent.Stop
    ) = with(builder) {
        // The debug-log check runs first, so the last Canny state is read only when the log is not
        // ready.
        if (GpaSession.getDebugLog(session).isReady) {
            state.transitionTo(
                GpaSession.GpaState.Running,
                GpaSession.GpaAction.Reset
            )
        } else {
            val result = GpaSession.getLastCannyState(session)
            // A null last state counts as invalid: null == true is false, so the machine stays
            // Idle.
            if (result?.isValid() == true)
                state.transitionTo(
                    GpaSession.GpaState.Running,
                    GpaSession.GpaAction.Reset
                )
            else
                state.dontTransition()
        }
    }
}
