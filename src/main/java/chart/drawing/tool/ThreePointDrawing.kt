/*
 * Holds the screen positions of a drawing's first three data points for subclasses to draw from.
 * onBeforeDraw converts time to x and price to y for points 0, 2 and 1, in that order, so the item
 * must hold at least three points.
 */
package chart.drawing.tool

import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

@Hide
abstract class ThreePointDrawing(drawingItem: DrawingItem) : StyledDrawingItem(drawingItem) {
    override val minPoints: Int
        get() = 3
    /**
     * These are mutable and reused between draws. Each onBeforeDraw overwrites them, and
     * subclasses read them in drawShape.
     */
    protected val firstPoint: PointF = PointF()
    protected val thirdPoint: PointF = PointF()
    protected val secondPoint: PointF = PointF()

    override fun onBeforeDraw(context: DrawContext) {
        run {
            firstPoint.x = context.timeToX(drawingItem.points[0].x)
            firstPoint.y = context.toPixelY(drawingItem.points[0].y)
        }
        run {
            thirdPoint.x = context.timeToX(drawingItem.points[2].x)
            thirdPoint.y = context.toPixelY(drawingItem.points[2].y)
        }
        run {
            secondPoint.x = context.timeToX(drawingItem.points[1].x)
            secondPoint.y = context.toPixelY(drawingItem.points[1].y)
        }
    }
}
