package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.Frame2
import com.jallelor.sdk.core.exception.CameraException
import com.jallelor.sdk.encoding.CameraEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the current FPS metrics followed by the frame, or a camera error when no frame is available.
 */
class FrameEmitter(private val frame: Frame2?, private val controller: CameraSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null frame is reported as a camera error and nothing else is emitted, so no FPS sample
        // or frame is published for it.
        if (frame==null){
            controller.cameraEvents.emit(CameraEvent.CameraErrorEvent(CameraException(controller.context,"Frame not available, perhaps corrupt")))
            return
        }
        // The meter is ticked and reset before its data is read, so the emitted metrics reflect
        // this frame, and metrics always precede the frame.
        controller.cameraFPSMeter.tick()
        controller.cameraFPSMeter.reset()
        controller.frameRate.emit(controller.cameraFPSMeter.fpsMetricData)
        controller.cameraFrames.emit(frame)
    }

}
