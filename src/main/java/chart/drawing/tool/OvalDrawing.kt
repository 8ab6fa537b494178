/*
 * Draws an ellipse that fits the box spanned by point0 and point2, with the background paint first
 * and the line paint second so the outline sits on top.
 */
package chart.drawing.tool

import android.graphics.Path
import android.graphics.RectF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

@Hide
class OvalDrawing(drawingItem: DrawingItem) : FourPointDrawing(drawingItem) {
    override fun drawShape(path: Path, context: DrawContext) {
        val offsetX = context.startX
        val canvas = context.canvas
        val linePaint = context.linePaint
        val bgPaint = context.bgPaint
        val rect = RectF()
        rect.left = (point0.x - offsetX)
        rect.right = (point2.x - offsetX)
        rect.top = point0.y
        rect.bottom = point2.y

        canvas.drawOval(rect, bgPaint)
        canvas.drawOval(rect, linePaint)
    }
}
