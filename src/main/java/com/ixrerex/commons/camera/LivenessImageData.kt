package com.ixrerex.commons.camera

import android.graphics.Rect
import org.json.JSONArray

/**
 * One face image of a liveness capture: the head's pose (pseudo pitch and yaw), the distance
 * between the eyes (iod, px), the face's region in the image and when it was taken (ms).
 */
class LivenessImageData(
    val pseudoPitch: Double,
    val pseudoYaw: Double,
    val iod: Double,
    val roi: Roi?,
    val timestamp: Long
) {
    class Roi(val rect: Rect) {
        fun toJson() = JSONArray().put(rect.left).put(rect.top).put(rect.width()).put(rect.height())
    }
}
