/*
 * Draws two parallel lines across the visible x range, one through firstPoint and thirdPoint and
 * one through secondPoint. Vertical and horizontal layouts add straight segments to the path. The
 * slanted case sets a line on the DrawContext, evaluates it at startX and endX, clamps the ends,
 * and strokes each line separately.
 */
package chart.drawing.tool

import android.graphics.Path
import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * 平行射线
 */
@Hide
class ParallelRayItem(drawingItem: DrawingItem) : ThreePointDrawing(drawingItem) {

    /**
     * Scratch points reused by both lines on every call instead of allocating new ones.
     */
    private val lineStart = PointF()
    private val lineEnd = PointF()

    override fun drawShape(path: Path, context: DrawContext) {
        val offset = context.startX
        val top = context.left
        val bottom = context.bottom
        val right = context.endX

        if (firstPoint.x == thirdPoint.x) {
            path.moveTo(firstPoint.x - offset, top)
            path.lineTo(thirdPoint.x - offset, bottom)
            path.moveTo(secondPoint.x - offset, top)
            path.lineTo(secondPoint.x - offset, bottom)
        } else if (firstPoint.y == thirdPoint.y) {
            val sx = offset - offset
            val ex = right - offset
            var py = firstPoint.y
            var ey = thirdPoint.y
            path.moveTo(sx, py)
            path.lineTo(ex, ey)

            py = secondPoint.y
            ey = secondPoint.y
            path.moveTo(sx, py)
            path.lineTo(ex, ey)
        } else {
            context.setLine(firstPoint.x, thirdPoint.x, firstPoint.y, thirdPoint.y)

            //直线1
            lineStart.x = offset
            lineEnd.x = right
            lineStart.y = context.lineYAt(lineStart.x)
            lineEnd.y = context.lineYAt(lineEnd.x)
            clampPoint(lineStart, context)
            clampPoint(lineEnd, context)
            path.moveTo(lineStart.x - offset, lineStart.y)
            path.lineTo(lineEnd.x - offset, lineEnd.y)
            context.drawStroke(path)
            // The reset keeps the second stroke from drawing the first line again.
            path.reset()

            //直线2
            context.setOffset(context.slope, secondPoint.x, secondPoint.y)
            lineStart.x = offset
            lineEnd.x = right
            lineStart.y = context.lineYAt(lineStart.x)
            lineEnd.y = context.lineYAt(lineEnd.x)
            clampPoint(lineStart, context)
            clampPoint(lineEnd, context)

            path.moveTo(lineStart.x - offset, lineStart.y)
            path.lineTo(lineEnd.x - offset, lineEnd.y)
            context.drawStroke(path)
        }
    }
}
