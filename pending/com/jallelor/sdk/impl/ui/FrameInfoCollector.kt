/*
 * Collects triples of detection, preview size and rotation and passes the detection's rect, with
 * the other two, to the activity's displayOrientation overlay.
 */
package com.jallelor.sdk.impl.ui

import android.util.Size
import com.jallelor.sdk.encoding.FrameDetection
import kotlinx.coroutines.flow.FlowCollector

class FrameInfoCollector(
    private val activity: ScanActivity
) : FlowCollector<Triple<FrameDetection, Size, Int>> {
    override suspend fun emit(value: Triple<FrameDetection, Size, Int>) {
        // The destructuring order must match the Triple built by FrameInfoTransform: detection,
        // then size, then rotation.
        val (frameInfo,  previewSize, rotation) = value
        activity.displayOrientation.updateOverlay(
            frameInfo.rect,
            previewSize,
            rotation
        )
    }
}
