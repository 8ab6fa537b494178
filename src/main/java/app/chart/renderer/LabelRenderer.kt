/*
 * Base for renderers that write labels in a row. It holds a 9 sp text paint, six copies of that
 * paint colored from the theme's accessory colors, and a helper that places text in a rectangle.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.theme.Theme

@Hide
abstract class LabelRenderer(chartContext: ChartContext, name: String) :
    BaseRenderer(chartContext, name) {
    val textPaint: Paint = PaintFactory.createPaint(true).apply {
        textAlign = Paint.Align.LEFT
        textSize = Dimensions.spToPx(9f)
    }
    val accessoryPaints = Array(6) { Paint(textPaint) }
    val textPadding = 8f
    /**
     * The font top is negated, so text drawn at rect.top plus this value has its tallest glyphs
     * starting at rect.top.
     */
    val baseline = -textPaint.fontMetrics.top

    override fun applyTheme(theme: Theme?) {
        if (theme != null) {
            textPaint.color = theme.getTextColor(1)
            for (index in accessoryPaints.indices) {
                accessoryPaints[index].color = theme.getAccessoryColor(index)
            }
        }
    }

    final override fun reset() {
    }

    fun drawFittedText(canvas: Canvas, text: String, rect: Rect, paint: Paint): Boolean {
        val textWidth = paint.measureText(text)
        // Text wider than the rectangle is not drawn, and false tells the caller it did not fit.
        if (rect.width() < textWidth) {
            return false
        }
        canvas.drawText(text, rect.left + textPadding, rect.top + baseline, paint)
        // This changes the caller's rect so the next call continues to the right. For example, a
        // text width of 37.6 moves left by 37.
        rect.left += textWidth.toInt()
        return true
    }
}
