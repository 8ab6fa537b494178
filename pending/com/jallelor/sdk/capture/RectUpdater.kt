/*
 * Publishes a new frame detection built from the given rects, then resets the view by sending
 * BooleanState(false) and, only when the overlay has rects, a ResetState.
 */
package com.jallelor.sdk.capture

import android.graphics.Rect
import android.graphics.RectF
import com.jallelor.sdk.encoding.FrameDetection
import com.jallelor.sdk.encoding.LivenessAction2
import kotlinx.coroutines.CoroutineScope

internal class RectUpdater(
    private val captureSession: CaptureSession,
    private val rect: Rect,
    private val rectF: RectF
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is sent first, so if this emit suspends, both view actions below wait for it.
        captureSession.cropRect.emit(
            FrameDetection(
                rect,
                rectF
            )
        )
        captureSession.laViewActions.emit(LivenessAction2.BooleanState(false))
        if (captureSession.overlay.hasRects()) {
            captureSession.laViewActions.emit(LivenessAction2.ResetState)
        }
    }
}
