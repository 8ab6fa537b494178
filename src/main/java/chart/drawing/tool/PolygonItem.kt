/*
 * Draws a closed parallelogram through firstPoint, thirdPoint, secondPoint and a derived fourth
 * point, stroking the path and then filling it.
 */
package chart.drawing.tool

import android.graphics.Path
import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * 多边形
 */
@Hide
class PolygonItem(drawingItem: DrawingItem) : ThreePointDrawing(drawingItem) {

    override fun drawShape(path: Path, context: DrawContext) {
        val offset = context.startX
        val fourthPoint: PointF
        if (firstPoint.x == thirdPoint.x) {
            val x4 = secondPoint.x
            // The fourth point is second minus third plus first: for first (0,0), third (0,5) and
            // second (20,8) it is (20,3).
            val y4 = secondPoint.y - thirdPoint.y + firstPoint.y
            fourthPoint = PointF(x4, y4)
        } else {
            val x4 = secondPoint.x - thirdPoint.x + firstPoint.x
            context.setLine(firstPoint.x, thirdPoint.x, firstPoint.y, thirdPoint.y)
            // y4 lies on the line with context.slope through secondPoint, evaluated at x4, so the
            // side from second to fourth runs parallel to the first-to-third side.
            val y4 = context.slope * (x4) + (secondPoint.y - context.slope * secondPoint.x)
            fourthPoint = PointF(x4, y4)
        }
        path.moveTo(firstPoint.x - offset, firstPoint.y)
        path.lineTo(thirdPoint.x - offset, thirdPoint.y)
        path.lineTo(secondPoint.x - offset, secondPoint.y)
        path.lineTo(fourthPoint.x - offset, fourthPoint.y)
        path.close()
        context.drawStroke(path)
        context.drawFill(path)
    }
}
