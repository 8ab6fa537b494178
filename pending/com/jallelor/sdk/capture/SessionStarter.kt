package com.jallelor.sdk.capture

import android.util.Size
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.core.LivenessSession
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class to start the face processor and give it the view/preview frame before we can start emitting
 * frames. If the view has not loaded by now then we use the screen as a sub-optimal fallback.
 */
internal class SessionStarter(
    private val captureSession: CaptureSession,
    private val cameraInfo: CameraInfo,
    private val claimResponse: ClaimResponse
) : FlowCollector<Pair<Size, Orientation>> {
    override suspend fun emit(value: Pair<Size, Orientation>) {
        // If no preview size has been reported yet, the full display size in pixels stands in, so
        // the session always gets a non-null view size.
        val viewCopy = captureSession.previewSize ?: captureSession.context.resources.displayMetrics.run {
            Size(widthPixels, heightPixels)
        }

        val newSession = LivenessSession(
            captureSession.context,
            cameraInfo,
            value.first,
            viewCopy,
            claimResponse.previewConfig!!,
            captureSession.stateMachine,
            value.second
        )
        // The session is stored before its id is emitted, so anything reacting to the id can
        // already reach the new session.
        captureSession.setLivenessSession(newSession)
        captureSession.frameCount.emit(newSession.sessionId)
    }
}
