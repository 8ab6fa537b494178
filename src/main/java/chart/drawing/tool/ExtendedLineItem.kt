/*
 * Draws two parallel rays for a three-point drawing: the first starts at firstPoint and heads past
 * thirdPoint to the plot edge, and the second starts at secondPoint and runs the same way.
 * Vertical and horizontal layouts are handled by clamping coordinates directly. Slanted layouts go
 * through the line set on the DrawContext, whose slope is reused for the second ray. The slanted
 * branch overwrites firstPoint and thirdPoint in place, so later steps read the moved values.
 */
package chart.drawing.tool

import android.graphics.Path
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * 扩展线
 */
@Hide
class ExtendedLineItem(drawingItem: DrawingItem) : ThreePointDrawing(drawingItem) {

    override fun drawShape(path: Path, context: DrawContext) {
        val offset = context.startX
        val top = context.left
        val bottom = context.bottom
        val right = context.endX

        // Vertical case: both rays end at bottom when thirdPoint has a larger y than firstPoint,
        // otherwise at top, and the start y values are clamped into the top..bottom range.
        if (firstPoint.x == thirdPoint.x) {
            val y1 = maxOf(top, minOf(firstPoint.y, bottom))
            val y2 = maxOf(top, minOf(secondPoint.y, bottom))
            val y3 = if (thirdPoint.y > firstPoint.y) bottom else top

            path.moveTo(firstPoint.x - offset, y1)
            path.lineTo(thirdPoint.x - offset, y3)
            path.moveTo(secondPoint.x - offset, y2)
            path.lineTo(secondPoint.x - offset, y3)
        } else {
            val x1 = firstPoint.x
            // The horizontal case mirrors the vertical one on x: with firstPoint.x 200 and
            // thirdPoint.x 250, both rays end at endX, otherwise at startX.
            if (firstPoint.y == thirdPoint.y) {
                val x3 = maxOf(offset, minOf(x1, right))
                val x2 = maxOf(offset, minOf(secondPoint.x, right))
                val x4 = if (thirdPoint.x > firstPoint.x) right else offset
                path.moveTo(x3 - offset, firstPoint.y)
                path.lineTo(x4 - offset, thirdPoint.y)
                path.moveTo(x2 - offset, secondPoint.y)
                path.lineTo(x4 - offset, secondPoint.y)
            } else {
                context.setLine(x1, thirdPoint.x, firstPoint.y, thirdPoint.y)

                firstPoint.y = context.lineYAt(firstPoint.x)
                // The ray end is pushed to endX or startX by the direction from first to third,
                // and its y is read back from the line.
                thirdPoint.x = if (thirdPoint.x > firstPoint.x) context.endX else context.startX
                thirdPoint.y = context.lineYAt(thirdPoint.x)

                clampPoint(firstPoint, context)
                clampPoint(thirdPoint, context)

                //画直线
                path.moveTo(firstPoint.x - offset, firstPoint.y)
                path.lineTo(thirdPoint.x - offset, thirdPoint.y)

                //画第二条线
                context.setOffset(context.slope, secondPoint.x, secondPoint.y)
                thirdPoint.x = if (thirdPoint.x > firstPoint.x) context.endX else context.startX
                thirdPoint.y = context.lineYAt(thirdPoint.x)
                clampPoint(secondPoint, context)
                clampPoint(thirdPoint, context)
                path.moveTo(secondPoint.x - offset, secondPoint.y)
                path.lineTo(thirdPoint.x - offset, thirdPoint.y)
            }
        }

        context.drawStroke(path)
    }
}
