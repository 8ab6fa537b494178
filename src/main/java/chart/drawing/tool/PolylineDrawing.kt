/*
 * Draws a polyline through every point of the drawing item. onBeforeDraw converts all data points
 * into screen coordinates before drawShape strokes them in order.
 */
package chart.drawing.tool

import android.graphics.Path
import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

@Hide
class PolylineDrawing(drawingItem: DrawingItem) : StyledDrawingItem(drawingItem) {
    /**
     * This cache is rebuilt in screen coordinates on every onBeforeDraw.
     */
    private val points = ArrayList<PointF>()

    /**
     * Strokes a line through all stored points in order.
     */
    override fun drawShape(path: Path, context: DrawContext) {
        val ctx = context
        val offset = ctx.startX
        // The list must hold at least one point here. Indexing an empty list throws.
        path.moveTo(points[0].x - offset, points[0].y)
        for (i in 0 until points.size - 1) {
            path.lineTo(points[i + 1].x - offset, points[i + 1].y)
        }
        context.drawStroke(path)
    }

    override val minPoints: Int
        get() = points.size

    override fun onBeforeDraw(context: DrawContext) {
        points.clear()
        for (i in drawingItem.points.indices) {
            val x = context.timeToX(drawingItem.points[i].x)
            val y = context.toPixelY(drawingItem.points[i].y)
            points.add(PointF(x, y))
        }
    }
}
