/*
 * Dispatches each collected CameraAction to the session: frame, release and reset actions go to
 * the camera provider, while error actions become a CameraErrorEvent wrapping a CameraException
 * built from the session context and message, published on the session's camera events.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.core.exception.CameraException
import com.jallelor.sdk.encoding.CameraAction
import com.jallelor.sdk.encoding.CameraAction.ErrorAction
import com.jallelor.sdk.encoding.CameraAction.FrameEvent
import com.jallelor.sdk.encoding.CameraAction.ReleaseEvent
import com.jallelor.sdk.encoding.CameraAction.ResetAction
import com.jallelor.sdk.encoding.CameraEvent
import kotlinx.coroutines.flow.FlowCollector

class CameraEventCollector(private val session: CameraSession) : FlowCollector<CameraAction> {
    /**
     * Flow collection calls this once per value, in emission order, and the next value waits until
     * this call returns.
     */
    override suspend fun emit(value: CameraAction) {
        when (value) {
            is FrameEvent -> session.cameraProvider.onFrame(value.frame)
            is ReleaseEvent -> session.cameraProvider.release()
            is ResetAction -> session.cameraProvider.reset()
            is ErrorAction -> session.cameraEvents.emit(
                CameraEvent.CameraErrorEvent(
                    CameraException(
                        session.context,
                        value.message
                    )
                )
            )
        }
    }
}
