package com.ixrerex.commons.utils

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF

/**
 * Path helpers for the scan overlays.
 */
object DrawingUtil {
    /**
     * The outline of [rect] with each corner rounded by its own radius in pixels (0 gives a square
     * corner), clockwise from the top left.
     */
    @JvmStatic
    fun createRectWithRoundedCornersAsPath(rect: Rect, topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int): Path {
        val radii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(), topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat(), bottomLeft.toFloat()
        ).map { it.coerceAtLeast(0f) }.toFloatArray()
        return Path().apply { addRoundRect(RectF(rect), radii, Path.Direction.CW) }
    }
}
