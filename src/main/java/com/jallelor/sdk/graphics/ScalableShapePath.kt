/*
 * Draws a closed blob outline from four cubic curves in a 300 by 400 unit box, scaled and shifted
 * by an offset, and samples points along it by fraction of its length.
 */
package com.jallelor.sdk.graphics

import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF

internal class ScalableShapePath {
    private val offset = PointF(0f, 0f)
    /**
     * Built from the scale and offset in effect on the first getPointAt call; later setScale or
     * setOffset calls change createPath but not the sampled points.
     */
    private val pathMeasure: PathMeasure by lazy { PathMeasure(createPath(), true) }
    private var scale: Float = 1f

    fun setOffset(viewWidth: Float, viewHeight: Float) {
        offset.x = viewWidth
        offset.y = viewHeight
    }

    val isEmpty: Boolean
        get() = offset.length() == 0f

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun createPath(): Path = buildBlobPath(scale, offset.x, offset.y)

    fun getPointAt(fraction: Float): FloatArray {
        val point = floatArrayOf(0f, 0f)
        pathMeasure.getPosTan(fraction * pathMeasure.length, point, null)
        return point
    }

    private fun buildBlobPath(scale: Float, vw: Float, vh: Float): Path = Path().apply {
        // With scale 2 and offset (10, 20) the start is (310, 20) and the bottom reaches y 820.
        val cx = 150f * scale + vw
        val top = 0f * scale + vh
        val bottom = 400f * scale + vh

        moveTo(cx, top)
        cubicTo(273.57f * scale + vw, top, 300f * scale + vw, 83.12f * scale + vh, 300f * scale + vw, 190.4f * scale + vh)
        cubicTo(300f * scale + vw, 295.52f * scale + vh, 245.49f * scale + vw, bottom, cx, bottom)
        cubicTo(54.51f * scale + vw, bottom, 0f * scale + vw, 297.68f * scale + vh, 0f * scale + vw, 190.4f * scale + vh)
        cubicTo(0f * scale + vw, 83.12f * scale + vh, 26.43f * scale + vw, top, cx, top)
    }
}
