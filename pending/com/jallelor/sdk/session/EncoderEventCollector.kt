/*
 * Passes encoder events to the session state machine after calling logcat with the scope. An
 * EncoderErrorEvent becomes an ErrorEvent with the same error, and an EncoderCompleteEvent becomes
 * ResetEvent, which carries no payload.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.encoderSupport.logcat
import com.jallelor.sdk.encoding.EncoderEvent
import com.jallelor.sdk.encoding.EncoderEvent.EncoderCompleteEvent
import com.jallelor.sdk.encoding.EncoderEvent.EncoderErrorEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ErrorEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ResetEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class EncoderEventCollector(private val scope: CoroutineScope, private val session: CameraSession) :
    FlowCollector<EncoderEvent> {

    override suspend fun emit(value: EncoderEvent) {
        logcat(scope)
        // Any encoder event type not listed below matches no branch and causes no transition.
        when (value) {
            is EncoderErrorEvent -> session.stateMachine.transition(ErrorEvent(value.error))
            is EncoderCompleteEvent -> session.stateMachine.transition(ResetEvent)
        }
    }
}
