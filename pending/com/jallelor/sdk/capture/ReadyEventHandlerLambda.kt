/*
 * Handler for a NewCannyUI event while Idle: the machine stays Idle and emits a SendView action
 * carrying the event's view state.
 */
package com.jallelor.sdk.capture

import com.tinder.StateMachine

internal class ReadyEventHandlerLambda(
    private val builder: StateMachine.GraphBuilder<GpaSession.GpaState, GpaSession.GpaEvent, GpaSession.GpaAction>.StateDefinitionBuilder<GpaSession.GpaState.Idle>
) : (GpaSession.GpaState.Idle, GpaSession.GpaEvent.NewCannyUI) -> StateMachine.Graph.State.TransitionTo<GpaSession.GpaState, GpaSession.GpaAction> {
    override fun invoke(
        state: GpaSession.GpaState.Idle,
        event: GpaSession.GpaEvent.NewCannyUI
    ) = with(builder) {
        // SendView is the action that EmitFinalStateLambda casts to when it publishes the view
        // state.
        state.dontTransition(GpaSession.GpaAction.SendView(event.gpaViewState))
    }
}
