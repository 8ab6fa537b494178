package com.jallelor.sdk.session

import com.jallelor.sdk.session.CameraSession.SessionAction
import com.jallelor.sdk.session.CameraSession.SessionEvent
import com.jallelor.sdk.session.CameraSession.SessionState
import com.tinder.StateMachine

/**
 * This object contains the definition of the "Active" state for the camera session state machine.
 * It is passed into the `GraphBuilder`'s `state` method.
 */
internal object ActiveStateDefinition :
    (StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.ActiveState>) -> Unit {

    /**
     * Define the handling of the transition events to take place
     * while the state machine is in the "Active" state
     *
     * If a [SessionEvent.StopEvent] is received, then, emit the [SessionAction.ClaimAction] and move to
     * the [SessionState.FinishingState]
     *
     * If a [SessionEvent.CancelEvent] is received, then, emit the [SessionAction.CancelAction] and move to
     * the [SessionState.StoppedState]
     *
     * If a [SessionEvent.ErrorEvent] is received, then, emit the [SessionAction.FailAction] and move to
     * the [SessionState.StoppedState]
     *
     */
    fun defineState(stateBuilder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.ActiveState>) {
        // StopEvent moves the session to FinishingState, and ClaimAction then sends the client
        // start packet.
        stateBuilder.on<SessionEvent.StopEvent> {
            with(stateBuilder) { transitionTo(SessionState.FinishingState, SessionAction.ClaimAction) }
        }
        // Cancelling from Active only reports cancellation, without resetting the camera.
        stateBuilder.on<SessionEvent.CancelEvent> { event ->
            with(stateBuilder) { transitionTo(SessionState.StoppedState, SessionAction.CancelAction(event.reason)) }
        }
        // An error from Active emits only an error state, with no separate error event.
        stateBuilder.on<SessionEvent.ErrorEvent> { event ->
            with(stateBuilder) { transitionTo(SessionState.StoppedState, SessionAction.FailAction(event.exception)) }
        }

    }

    /**
     * This lets the object be passed straight to the builder's state block.
     */
    override fun invoke(stateBuilder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.ActiveState>) {
        defineState(stateBuilder)
    }
}
