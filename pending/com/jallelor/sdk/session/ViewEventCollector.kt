/*
 * Maps scan-view events onto the session state machine after calling logcat with the scope. A scan
 * error becomes ErrorEvent with the same error, a completed scan becomes CompleteEvent, and a
 * cancelled scan becomes CancelEvent.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.Initiator
import com.jallelor.sdk.encoderSupport.logcat
import com.jallelor.sdk.encoding.ScanEvent
import com.jallelor.sdk.encoding.ScanEvent.ScanCancelledEvent
import com.jallelor.sdk.encoding.ScanEvent.ScanCompleteEvent
import com.jallelor.sdk.encoding.ScanEvent.ScanErrorEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.CancelEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.CompleteEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ViewEventCollector(private val scope: CoroutineScope, private val session: CameraSession) :
    FlowCollector<ScanEvent> {

    override suspend fun emit(value: ScanEvent) {
        logcat(scope)
        // Cancellations from this source are always attributed to Initiator.USER. In
        // SucceededState, IfEventTransitionLambda copies that initiator into
        // AbortReportCancelledAction.
        when (value) {
            is ScanErrorEvent -> session.stateMachine.transition(ErrorEvent(value.error))
            is ScanCompleteEvent -> session.stateMachine.transition(CompleteEvent)
            is ScanCancelledEvent -> session.stateMachine.transition(CancelEvent(Initiator.USER))
        }
    }
}
