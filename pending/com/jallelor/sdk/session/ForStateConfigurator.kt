/*
 * Builds the outgoing transitions of FinishingState. A claim response moves the machine to
 * CancelledState and emits ReadyAction. Cancel and error events stop the session with an action
 * wrapping the event's value, the same way the idle state handles them.
 */
package com.jallelor.sdk.session

import com.tinder.StateMachine

object ForStateConfigurator : (StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.FinishingState>) -> Unit {
    override fun invoke(builder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.FinishingState>) {
        builder.configureStates()
    }

    fun StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.FinishingState>.configureStates() {
        // Only the type of the claim response is checked, and its contents are ignored.
        on(any<SessionEvent.ClaimResponseEvent>()) {
            transitionTo(SessionState.CancelledState, SessionAction.ReadyAction)
        }

        on(any<SessionEvent.CancelEvent>()) { event ->
            transitionTo(SessionState.StoppedState, SessionAction.CancelAction(event.value))
        }

        // Events of any other type leave the machine in FinishingState.
        on(any<SessionEvent.ErrorEvent>()) { event ->
            transitionTo(SessionState.StoppedState, SessionAction.FailAction(event.value))
        }
    }
}
