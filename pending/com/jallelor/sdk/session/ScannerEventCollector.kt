/*
 * Passes scanner events to the session state machine after calling logcat with the scope. A
 * ScannerErrorEvent becomes an ErrorEvent with the same error, and other scanner events cause no
 * transition.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.encoderSupport.logcat
import com.jallelor.sdk.encoding.ScannerEvent
import com.jallelor.sdk.encoding.ScannerEvent.ScannerErrorEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ScannerEventCollector(private val scope: CoroutineScope, private val session: CameraSession) :
    FlowCollector<ScannerEvent> {

    override suspend fun emit(value: ScannerEvent) {
        logcat(scope)
        when (value) {
            is ScannerErrorEvent -> session.stateMachine.transition(ErrorEvent(value.error))
        }
    }
}
