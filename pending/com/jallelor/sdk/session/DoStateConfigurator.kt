/*
 * Builds the outgoing transitions of IdleState for the session state machine. A begin event moves
 * the machine to ActiveState and emits StartAction. Cancel and error events both lead to
 * StoppedState and differ only in which action wraps the event's value.
 */
package com.jallelor.sdk.session

import com.tinder.StateMachine

object DoStateConfigurator : (StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.IdleState>) -> Unit {
    override fun invoke(builder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.IdleState>) {
        builder.configureStates()
    }

    fun StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.IdleState>.configureStates() {
        // The begin event's payload is not read, so only its type selects this transition.
        on(any<SessionEvent.BeginEvent>()) {
            transitionTo(SessionState.ActiveState, SessionAction.StartAction)
        }

        on(any<SessionEvent.CancelEvent>()) { event ->
            transitionTo(SessionState.StoppedState, SessionAction.CancelAction(event.value))
        }

        // Any event type not registered here finds no handler, and the machine stays in IdleState.
        on(any<SessionEvent.ErrorEvent>()) { event ->
            transitionTo(SessionState.StoppedState, SessionAction.FailAction(event.value))
        }
    }
}
