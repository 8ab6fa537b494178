/*
 * Passes camera events to the session state machine after calling logcat with the scope. A
 * CameraErrorEvent becomes an ErrorEvent carrying the same error, and other camera events cause no
 * transition.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.encoderSupport.logcat
import com.jallelor.sdk.encoding.CameraEvent
import com.jallelor.sdk.encoding.CameraEvent.CameraErrorEvent
import com.jallelor.sdk.session.CameraSession.SessionEvent.ErrorEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CameraEventCollector(private val scope: CoroutineScope, private val session: CameraSession) :
    FlowCollector<CameraEvent> {

    override suspend fun emit(value: CameraEvent) {
        logcat(scope)
        when (value) {
            is CameraErrorEvent -> session.stateMachine.transition(ErrorEvent(value.error))
        }
    }
}
