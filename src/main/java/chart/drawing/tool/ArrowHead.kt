/*
 * Draws an arrow. An ArrowBody built on the same drawing item draws the shaft, then two barbs of
 * fixed length meet at the second point, turned by the line's angle so the head points away from
 * the first point.
 */
package chart.drawing.tool

import android.graphics.Path
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem
import kotlin.math.atan2

@Hide
class ArrowHead(drawingItem: DrawingItem) : TwoPointDrawing(drawingItem) {

    private val arrowSize = 11f

    private val body: ArrowBody = ArrowBody(drawingItem)

    override fun drawShape(path: Path, context: DrawingLayer.RenderContext) {
        body.draw(path, context)
        val arrowAngle = 120f

        var firstPoint = firstPoint
        var secondPoint = secondPoint
        val lineLength = arrowSize

        // The y difference is taken in reverse because screen y grows downward. For a
        // left-to-right horizontal line theta is 0, so x1 sits 11 px behind the tip and the barbs
        // at degrees+120 and +240 end 5.5 px further back, 9.53 px above and below.
        val theta = atan2((firstPoint.y - secondPoint.y).toDouble(), (secondPoint.x - firstPoint.x).toDouble()).toFloat()
        val degrees = theta * 180 / Math.PI


        val x1: Double = secondPoint.x - lineLength * Math
            .cos(degrees * (Math.PI / 180))
        val y1: Double = secondPoint.y + lineLength * Math
            .sin(degrees * (Math.PI / 180))

        val x2: Double = x1 + lineLength * Math
            .cos((degrees + arrowAngle) * (Math.PI / 180))
        val y2: Double = y1 - lineLength * Math
            .sin((degrees + arrowAngle) * (Math.PI / 180))

        val x3: Double = x1 + lineLength * Math
            .cos((degrees + arrowAngle * 2) * (Math.PI / 180))
        val y3: Double = y1 - lineLength * Math
            .sin((degrees + arrowAngle * 2) * (Math.PI / 180))

        path.moveTo(x2.toFloat() - context.startX, y2.toFloat())
        path.lineTo(secondPoint.x - context.startX, secondPoint.y)
        path.lineTo(x3.toFloat() - context.startX, y3.toFloat())
        context.drawStroke(path)
    }

}
