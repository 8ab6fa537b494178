/*
 * Defines the Idle state's reactions in the state machine graph. NewCannyUI keeps Idle and sends
 * the view, NewFrame keeps Idle and requests Canny frame processing, and Stop may move the machine
 * to Running.
 */
package com.jallelor.sdk.capture

import com.tinder.StateMachine

internal class StateGraphConfigurator(
    private val session: GpaSession
) : (StateMachine.GraphBuilder<GpaSession.GpaState, GpaSession.GpaEvent, GpaSession.GpaAction>.StateDefinitionBuilder<GpaSession.GpaState.Idle>) -> Unit {

    /**
     * Usable directly as the lambda for an Idle state definition; it only forwards to
     * configureStates.
     */
    override fun invoke(
        builder: StateMachine.GraphBuilder<GpaSession.GpaState, GpaSession.GpaEvent, GpaSession.GpaAction>.StateDefinitionBuilder<GpaSession.GpaState.Idle>
    ) = configureStates(builder)

    fun configureStates(
        builder: StateMachine.GraphBuilder<GpaSession.GpaState, GpaSession.GpaEvent, GpaSession.GpaAction>.StateDefinitionBuilder<GpaSession.GpaState.Idle>
    ) {
        builder.apply {
            // Each handler gets the same builder so it can call dontTransition or transitionTo in
            // that scope.
            on<GpaSession.GpaEvent.NewCannyUI>(ReadyEventHandlerLambda(builder))
            on<GpaSession.GpaEvent.NewFrame>(FailureEventHandlerLambda(builder))
            on<GpaSession.GpaEvent.Stop>(TryTransitionLambda(session, builder))
        }
    }
}
