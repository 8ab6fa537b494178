/*
 * Draws a rectangle whose two vertical bounds may come in either order, putting the smaller one on
 * top; the CanvasUtils object exposes the same call as a static method.
 */
package app.kline.chartutil

import android.graphics.Canvas
import android.graphics.Paint

import sp.aicoin_kline.annotation.Hide

/**
 * 以上下边界中的较小值为顶、较大值为底绘制矩形。
 *
 */
@Hide
fun drawRectSpan(
    left: Float,
    topNum: Float,
    right: Float,
    bottomNum: Float,
    canvas: Canvas,
    paint: Paint
) {
    // Only the vertical bounds are ordered: with topNum 120 and bottomNum 80 the rectangle spans
    // 80 to 120, while left and right are passed through as given.
    val top = topNum.coerceAtMost(bottomNum)
    val bottom = bottomNum.coerceAtLeast(topNum)
    canvas.drawRect(left, top, right, bottom, paint)
}

/**
 * The function above under the name the chart code calls it by.
 */
@Hide
object CanvasUtils {
    @JvmStatic
    fun drawRectSpan(left: Float, top: Float, right: Float, bottom: Float, canvas: Canvas, paint: Paint) =
        app.kline.chartutil.drawRectSpan(left, top, right, bottom, canvas, paint)
}
