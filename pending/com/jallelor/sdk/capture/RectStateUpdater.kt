/*
 * Sends one view action that describes the four rectangles: a RectsState carrying them when the
 * overlay has rects, otherwise NoRectsState, with the rects dropped.
 */
package com.jallelor.sdk.capture

import android.graphics.Rect
import com.jallelor.sdk.encoding.LivenessAction2
import kotlinx.coroutines.CoroutineScope

internal class RectStateUpdater(
    private val captureSession: CaptureSession,
    private val rect: Rect,
    private val rect1: Rect,
    private val rect2: Rect,
    private val rect3: Rect
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        captureSession.laViewActions.emit(
            if (captureSession.overlay.hasRects()) {
                LivenessAction2.RectsState(
                    rect,
                    rect1,
                    rect2,
                    rect3
                )
            } else {
                LivenessAction2.NoRectsState
            }
        )
    }
}
