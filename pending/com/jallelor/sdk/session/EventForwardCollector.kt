/*
 * Passes the frame of every encoded-frame event straight to the session's dispatchFrame, with no
 * state-machine transition.
 */
package com.jallelor.sdk.session

import com.jallelor.sdk.encoding.EncodedFrameEvent
import kotlinx.coroutines.flow.FlowCollector

class EventForwardCollector(private val session: CameraSession) : FlowCollector<EncodedFrameEvent> {

    override suspend fun emit(value: EncodedFrameEvent) {
        session.dispatchFrame(value.frame)
    }
}
