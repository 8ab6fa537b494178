/*
 * Handler for a NewFrame event while Idle: the machine stays Idle and emits a ProcessCannyFrame
 * action wrapping the event's frame.
 */
package com.jallelor.sdk.capture

import com.tinder.StateMachine

internal class FailureEventHandlerLambda(
    private val builder: StateMachine.GraphBuilder<GpaSession.GpaState, GpaSession.GpaEvent, GpaSession.GpaAction>.StateDefinitionBuilder<GpaSession.GpaState.Idle>
) : (GpaSession.GpaState.Idle, GpaSession.GpaEvent.NewFrame) -> StateMachine.Graph.State.TransitionTo<GpaSession.GpaState, GpaSession.GpaAction> {
    override fun invoke(
        state: GpaSession.GpaState.Idle,
        event: GpaSession.GpaEvent.NewFrame
    ) = with(builder) {
        // dontTransition is reached through with(builder), which is why the handler holds the Idle
        // state builder.
        state.dontTransition(GpaSession.GpaAction.ProcessCannyFrame(event.frame))
    }
}
