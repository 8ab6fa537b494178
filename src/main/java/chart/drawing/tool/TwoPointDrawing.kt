/*
 * Holds the screen positions of a drawing's first two data points for subclasses to draw from.
 * onBeforeDraw converts each time to x and each price to y, and it requires at least two points.
 */
package chart.drawing.tool

import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

@Hide
abstract class TwoPointDrawing(drawingItem: DrawingItem) : StyledDrawingItem(drawingItem) {
    override val minPoints: Int
        get() = 2
    /**
     * These are mutable and reused between draws. Subclasses may change them while drawing, and
     * the next onBeforeDraw restores them.
     */
    protected val firstPoint: PointF = PointF()
    protected val secondPoint: PointF = PointF()

    override fun onBeforeDraw(context: DrawContext) {
        run {
            firstPoint.x = context.timeToX(drawingItem.points[0].x)
            firstPoint.y = context.toPixelY(drawingItem.points[0].y)
        }
        run {
            secondPoint.x = context.timeToX(drawingItem.points[1].x)
            secondPoint.y = context.toPixelY(drawingItem.points[1].y)
        }
    }
}
