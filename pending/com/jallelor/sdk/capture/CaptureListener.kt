/*
 * Relays each liveness-session callback into a coroutine launched on the capture session, so the
 * callback returns at once while its results are emitted to the session's flows or passed to
 * helper blocks. Frames feed encoder, camera and view flows.
 */
package com.jallelor.sdk.capture

import android.graphics.Rect
import android.graphics.RectF
import com.jallelor.sdk.camera.Frame2
import com.jallelor.sdk.core.LivenessSession
import com.jallelor.sdk.encoding.CameraEvent
import com.jallelor.sdk.encoding.EncoderAction
import com.jallelor.sdk.encoding.LivenessAction2
import com.jallelor.sdk.encoding.ProgressSource
import kotlinx.coroutines.launch

class CaptureListener(private val captureSession : CaptureSession) : LivenessSession.Listener {

    override fun onNativeSize(width: Double, height: Double) {
        captureSession.launch { captureSession.laProcessProgress.emit(ProgressSource(width, height)) }
    }

    override fun onFrame(frame: Frame2, isInside: Boolean, proportionalRectF: RectF) {
        captureSession.launch {
            // This call comes before the null check, so it runs even when no face processor is
            // set.
            captureSession.processor.cameraInfo()

            // Nothing to report without an active session
            val faceProcessor = captureSession.faceProcessor ?: return@launch

            // The same faceProcessor's faceCount goes to both this message and onFrameCount.
            captureSession.encoderActions.emit(EncoderAction.DataMessage(frame = frame, container = false, faceCount = faceProcessor.faceCount))
            captureSession.cameraEvents.emit(CameraEvent.FaceRect(proportionalRectF))
            captureSession.laViewActions.emit(LivenessAction2.BooleanState(isInside))
            captureSession.onFrameCount(frame, faceProcessor.faceCount)
        }
    }

    override fun onCropRect(cropRect: Rect, cropRectFNormalised: RectF) {
        captureSession.launch(block = RectUpdater(captureSession, cropRect, cropRectFNormalised))
    }

    override fun onRects(  mediaRect: Rect?, mediaRectClipped: Rect?, mediaRectMLKit: Rect?,  mediaRectMLKitClipped: Rect?)
    {
        // All four rects pass through unchanged, nulls included.
        captureSession.launch(block = RectStateUpdater(captureSession, mediaRect, mediaRectClipped, mediaRectMLKit, mediaRectMLKitClipped))
    }

    override fun onError(exception: Exception) {
        // The exception is not rethrown to the caller; ErrorReporter handles it inside the
        // launched coroutine.
        captureSession.launch(block = ErrorReporter(captureSession, exception))
    }
}
