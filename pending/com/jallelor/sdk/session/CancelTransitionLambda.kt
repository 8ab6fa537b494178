/*
 * Handles a ResultEvent that arrives while the session is in SucceededState. When invoked with
 * that state and the event, it moves the machine to StoppedState and attaches a ResultAction that
 * carries the event's result unchanged.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.session.CameraSession.SessionAction
import com.jallelor.sdk.session.CameraSession.SessionAction.ResultAction
import com.jallelor.sdk.session.CameraSession.SessionEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ResultEvent
import com.jallelor.sdk.session.CameraSession.SessionState
import com.jallelor.sdk.session.CameraSession.SessionState.StoppedState
import com.jallelor.sdk.session.CameraSession.SessionState.SucceededState
import com.tinder.StateMachine
import com.tinder.StateMachine.Graph.State.TransitionTo

class CancelTransitionLambda(private val builder: StateMachine.GraphBuilder<SessionState, SessionEvent, SessionAction>.StateDefinitionBuilder<SucceededState>) :
    Function2<SucceededState, ResultEvent, TransitionTo<SessionState, SessionAction>> {

    override fun invoke(
        on: SucceededState,
        event: ResultEvent
    ): TransitionTo<SessionState, SessionAction> {
        // transitionTo is a member extension of the state builder, so with(builder) is needed to
        // call it on the state; the returned TransitionTo holds the target state and the side
        // effect.
        return with(builder) { on.transitionTo(StoppedState, ResultAction(event.result)) }
    }
}
