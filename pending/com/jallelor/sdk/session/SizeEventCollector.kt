/*
 * Treats every emitted size, including null, as a timeout: each emission sends TimeoutEvent to the
 * state machine, and the value itself is ignored.
 */
package com.jallelor.sdk.session

import android.util.Size
import com.jallelor.sdk.session.CameraSession.SessionEvent.TimeoutEvent
import kotlinx.coroutines.flow.FlowCollector

class SizeEventCollector(private val session: CameraSession) : FlowCollector<Size?> {

    override suspend fun emit(value: Size?) {
        session.stateMachine.transition(TimeoutEvent)
    }
}
