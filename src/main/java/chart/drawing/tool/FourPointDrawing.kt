package chart.drawing.tool

import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * A shape in the box that two anchors span: point0 is the first anchor, point2 the second, and
 * point1 and point3 the other two corners, so point0..point3 run round the box.
 */
@Hide
abstract class FourPointDrawing(drawingItem: DrawingItem) : StyledDrawingItem(drawingItem) {
    override val minPoints: Int
        get() = 2
    protected val point0: PointF = PointF()
    protected val point1: PointF = PointF()
    protected val point2: PointF = PointF()
    protected val point3: PointF = PointF()

    /** Time to x (still in chart space, not shifted by startX) and price to y, as TwoPointDrawing does. */
    override fun onBeforeDraw(context: DrawContext) {
        point0.x = context.timeToX(drawingItem.points[0].x)
        point0.y = context.toPixelY(drawingItem.points[0].y)
        point2.x = context.timeToX(drawingItem.points[1].x)
        point2.y = context.toPixelY(drawingItem.points[1].y)
        point1.set(point2.x, point0.y)
        point3.set(point0.x, point2.y)
    }
}
