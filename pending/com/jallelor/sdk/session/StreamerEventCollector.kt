/*
 * Translates streaming events into session state-machine events after calling logcat with the
 * scope. Begin and stop become BeginEvent and StopEvent, and claim responses, progress, results
 * and errors are rewrapped around their payloads. A socket disconnect is turned into an
 * ErrorEvent. The resulting ProgressEvent, ResultEvent and ErrorEvent match the event types taken
 * by the SucceededState handlers ProgressTransitionLambda, CancelTransitionLambda and
 * NewEventTransitionLambda.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.core.exception.NetworkException
import com.jallelor.sdk.encoderSupport.logcat
import com.jallelor.sdk.encoding.StreamerEvent
import com.jallelor.sdk.encoding.StreamerEvent.ClaimResponseStreamEvent
import com.jallelor.sdk.encoding.StreamerEvent.ErrorStreamEvent
import com.jallelor.sdk.encoding.StreamerEvent.ProgressStreamEvent
import com.jallelor.sdk.encoding.StreamerEvent.ResultStreamEvent
import com.jallelor.sdk.encoding.StreamerEvent.SocketDisconnectedEvent
import com.jallelor.sdk.encoding.StreamerEvent.StreamBeginEvent
import com.jallelor.sdk.encoding.StreamerEvent.StreamStopEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.BeginEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ClaimResponseEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ErrorEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ProgressEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ResultEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.StopEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StreamerEventCollector(private val scope: CoroutineScope, private val session: CameraSession) :
    FlowCollector<StreamerEvent> {

    override suspend fun emit(value: StreamerEvent) {
        logcat(scope)
        // SocketDisconnectedEvent is mapped without reading any field from it. Its error is built
        // here as a NetworkException from the session context with a fixed claim-timeout message,
        // and it then follows the same ErrorEvent path as a streamed error.
        // ClaimResponseStreamEvent becomes ClaimResponseEvent, the only event type that
        // ClaimFlowLambda's cast accepts.
        when (value) {
            is StreamBeginEvent -> session.stateMachine.transition(BeginEvent)
            is StreamStopEvent -> session.stateMachine.transition(StopEvent)
            is ClaimResponseStreamEvent -> session.stateMachine.transition(
                ClaimResponseEvent(value.claimResponse)
            )
            is ProgressStreamEvent -> session.stateMachine.transition(ProgressEvent(value.progress))
            is ResultStreamEvent -> session.stateMachine.transition(ResultEvent(value.result))
            is ErrorStreamEvent -> session.stateMachine.transition(ErrorEvent(value.error))
            is SocketDisconnectedEvent -> session.stateMachine.transition(
                ErrorEvent(NetworkException(session.context, "Claim timeout, socket disconnected"))
            )
        }
    }
}
