package com.jallelor.sdk.session

import com.jallelor.sdk.session.CameraSession.SessionAction
import com.jallelor.sdk.session.CameraSession.SessionEvent
import com.jallelor.sdk.session.CameraSession.SessionState
import com.tinder.StateMachine

/**
 * This object contains the definition of the [SessionState.CancelledState] for the camera
 * session state machine. It is passed into the `GraphBuilder`'s `state` method.
 */
internal object IdleStateDefinition :
    (StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.CancelledState>) -> Unit {
    /**
     * Define the handling of the transition events to take place
     * while the state machine is in the [SessionState.CancelledState]
     *
     * If a [SessionEvent.TimeoutEvent] is received, then, invoke the [SessionAction.ProcessAction] and move to
     * the [SessionState.FailedState]
     *
     * If a [SessionEvent.CancelEvent] is received, then, invoke the [SessionAction.AbortUiAndReportCancelledAction]
     * and move to the [SessionState.StoppedState]
     *
     * If a [SessionEvent.ErrorEvent] is received, then, invoke the [SessionAction.ExceptionAction] and move to
     * the [SessionState.StoppedState]
     *
     */
    fun defineState(stateBuilder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.CancelledState>) {
        // A timeout in CancelledState goes to FailedState, and ProcessAction aborts the scanner
        // container.
        stateBuilder.on<SessionEvent.TimeoutEvent> {
            with(stateBuilder) { transitionTo(SessionState.FailedState, SessionAction.ProcessAction) }
        }
        // Cancelling here resets the camera and emits a start event before the cancellation.
        stateBuilder.on<SessionEvent.CancelEvent> { event ->
            with(stateBuilder) {
                transitionTo(SessionState.StoppedState, SessionAction.AbortUiAndReportCancelledAction(event.reason))
            }
        }
        // An error here emits the start event, the error event and then the error state, more than
        // an error from ActiveState does.
        stateBuilder.on<SessionEvent.ErrorEvent> { event ->
            with(stateBuilder) {
                transitionTo(SessionState.StoppedState, SessionAction.ExceptionAction(event.exception))
            }
        }
    }

    /**
     * This delegates to defineState so the object can serve as the state-definition lambda.
     */
    override fun invoke(stateBuilder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SessionState.CancelledState>) {
        defineState(stateBuilder)
    }
}
