/*
 * Handles a CancelEvent that arrives while the session is in SucceededState. It moves the machine
 * to StoppedState and attaches an AbortReportCancelledAction carrying the event's initiator, for
 * example Initiator.USER when ViewEventCollector forwards a cancelled scan.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.CameraSession.SessionAction
import com.jallelor.sdk.session.CameraSession.SessionAction.AbortReportCancelledAction
import com.jallelor.sdk.session.CameraSession.SessionEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.CancelEvent
import com.jallelor.sdk.session.CameraSession.SessionState
import com.jallelor.sdk.session.CameraSession.SessionState.StoppedState
import com.jallelor.sdk.session.CameraSession.SessionState.SucceededState
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

class IfEventTransitionLambda(private val builder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SucceededState>) :
    Function2<SucceededState, CancelEvent, TransitionTo<SessionState, SessionAction>> {

    override fun invoke(
        on: SucceededState,
        event: CancelEvent
    ): TransitionTo<SessionState, SessionAction> {
        // with(builder) brings the builder's member extension transitionTo into scope so it can be
        // called on the current state.
        return with(builder) {
            on.transitionTo(
                StoppedState,
                AbortReportCancelledAction(event.initiator)
            )
        }
    }
}
