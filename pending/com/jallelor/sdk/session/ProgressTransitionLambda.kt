/*
 * Handles a ProgressEvent in SucceededState without leaving that state. The machine stays where it
 * is and only emits a ProgressAction carrying the event's progress value.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.CameraSession.SessionAction
import com.jallelor.sdk.session.CameraSession.SessionAction.ProgressAction
import com.jallelor.sdk.session.CameraSession.SessionEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ProgressEvent
import com.jallelor.sdk.session.CameraSession.SessionState
import com.jallelor.sdk.session.CameraSession.SessionState.SucceededState
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

class ProgressTransitionLambda(private val builder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SucceededState>) :
    Function2<SucceededState, ProgressEvent, TransitionTo<SessionState, SessionAction>> {

    override fun invoke(
        on: SucceededState,
        event: ProgressEvent
    ): TransitionTo<SessionState, SessionAction> {
        // dontTransition keeps SucceededState as the current state, so each progress update yields
        // exactly one ProgressAction and the next event is still handled from SucceededState.
        return with(builder) { on.dontTransition(ProgressAction(event.progress)) }
    }
}
