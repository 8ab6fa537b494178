/*
 * Packs a detection, preview size and rotation unchanged into one Triple, the shape
 * FrameInfoCollector destructures, so three values can travel as one item.
 */
package com.jallelor.sdk.impl.ui

import android.util.Size
import com.jallelor.sdk.encoding.FrameDetection

class FrameInfoTransform() : suspend (FrameDetection, Size, Int) -> Triple<FrameDetection, Size, Int> {
    override suspend fun invoke(
        frameInfo: FrameDetection,
        previewSize: Size,
        rotation: Int
    ): Triple<FrameDetection, Size, Int> {
        return Triple(frameInfo, previewSize, rotation)
    }
}
