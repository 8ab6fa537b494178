/*
 * Handles an ErrorEvent that arrives while the session is in SucceededState. It stops the session
 * by moving to StoppedState, and its side effect is an ErrorAction that carries the event's error.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.CameraSession.SessionAction
import com.jallelor.sdk.session.CameraSession.SessionAction.ErrorAction
import com.jallelor.sdk.session.CameraSession.SessionEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ErrorEvent
import com.jallelor.sdk.session.CameraSession.SessionState
import com.jallelor.sdk.session.CameraSession.SessionState.StoppedState
import com.jallelor.sdk.session.CameraSession.SessionState.SucceededState
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

class NewEventTransitionLambda(private val builder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SucceededState>) :
    Function2<SucceededState, ErrorEvent, TransitionTo<SessionState, SessionAction>> {

    override fun invoke(
        on: SucceededState,
        event: ErrorEvent
    ): TransitionTo<SessionState, SessionAction> {
        // The error is passed through as is, so an exception built upstream reaches ErrorAction
        // unchanged, such as the NetworkException that StreamerEventCollector creates for a socket
        // disconnect.
        return with(builder) { on.transitionTo(StoppedState, ErrorAction(event.error)) }
    }
}
