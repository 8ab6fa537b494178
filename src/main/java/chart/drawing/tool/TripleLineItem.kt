/*
 * Draws three parallel lines: one through firstPoint and thirdPoint, one through secondPoint, and
 * a mirror of the second at the same distance on the other side of the first. Vertical and
 * horizontal layouts compute the offsets directly. Slanted layouts go through the DrawContext
 * line, where drawSegment evaluates it across startX to endX, clamps, strokes and records the
 * ends. Decision points are cleared once per draw and then gain two entries per line, with x
 * shifted by startX. When the item is selected, handles for all three points are drawn first.
 */
package chart.drawing.tool

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * 三线
 */
@Hide
class TripleLineItem(drawingItem: DrawingItem) : ThreePointDrawing(drawingItem) {

    override fun drawShape(path: Path, context: DrawContext) {
        val offset = context.startX
        val top = context.left
        val bottom = context.bottom
        val right = context.endX
        val gc = context.canvas
        // A copy of the shared line paint keeps the anti-alias changes below local.
        val pen = Paint(context.linePaint)

        if (drawingItem.isSelected) {
            val firstX = firstPoint.x
            val thirdX = thirdPoint.x
            val secondX = secondPoint.x
            context.drawHandle(firstX - offset, firstPoint.y)
            context.drawHandle(thirdX - offset, thirdPoint.y)
            context.drawHandle(secondX - offset, secondPoint.y)
        }

        clearDecisionPoints()
        if (firstPoint.x == thirdPoint.x) {
            pen.isAntiAlias = false
            val sx = firstPoint.x - offset
            val sy = thirdPoint.x - offset
            // This is the horizontal distance from third to second, and the lines sit at
            // firstPoint.x, plus it and minus it: x 200 and 230 give lines at 200, 230 and 170
            // before the startX shift.
            val diffValue = secondPoint.x - thirdPoint.x
            path.moveTo(sx, top)
            path.lineTo(sy, bottom)
            gc.drawPath(path, pen)
            addDecisionPoint(sx, top)
            addDecisionPoint(sy, bottom)
            path.reset()

            val sx1 = firstPoint.x + diffValue - offset
            val sy1 = firstPoint.x + diffValue - offset
            path.moveTo(sx1, top)
            path.lineTo(sy1, bottom)
            gc.drawPath(path, pen)
            addDecisionPoint(sx1, top)
            addDecisionPoint(sy1, bottom)
            path.reset()

            val sx2 = firstPoint.x - diffValue - offset
            val sy2 = firstPoint.x - diffValue - offset
            path.moveTo(sx2, top)
            path.lineTo(sy2, bottom)
            gc.drawPath(path, pen)
            addDecisionPoint(sx2, top)
            addDecisionPoint(sy2, bottom)
        } else if (firstPoint.y == thirdPoint.y) {
            // The same idea on y: first and third at y 300 with second at 340 give lines at 300,
            // 340 and 260.
            val diffValue = secondPoint.y - thirdPoint.y
            val sx = offset - offset
            val ex = right - offset
            val py = firstPoint.y
            val ey = thirdPoint.y
            path.moveTo(sx, py)
            path.lineTo(ex, ey)
            gc.drawPath(path, pen)
            addDecisionPoint(sx, py)
            addDecisionPoint(ex, ey)
            path.reset()

            val py2 = firstPoint.y + diffValue
            val ey2 = thirdPoint.y + diffValue
            path.moveTo(sx, py2)
            path.lineTo(ex, ey2)
            gc.drawPath(path, pen)
            addDecisionPoint(sx, py2)
            addDecisionPoint(ex, ey2)
            path.reset()

            val py3 = firstPoint.y - diffValue
            val ey3 = thirdPoint.y - diffValue
            path.moveTo(sx, py3)
            path.lineTo(ex, ey3)
            gc.drawPath(path, pen)
            addDecisionPoint(sx, py3)
            addDecisionPoint(ex, ey3)
        } else {
            pen.isAntiAlias = true
            context.setLine(firstPoint.x, thirdPoint.x, firstPoint.y, thirdPoint.y)
            drawSegment(path, pen, gc, context)
            // The first line's intercept is kept because setOffset replaces it with the parallel
            // line's.
            val firstIntercept = context.intercept
            context.setOffset(context.slope, secondPoint.x, secondPoint.y)
            drawSegment(path, pen, gc, context)
            // The third line's intercept mirrors the second around the first: intercepts 100 and
            // 130 give 70, passed with the shared slope to setScale.
            val diffVal = context.intercept - firstIntercept
            context.setScale(context.slope, firstIntercept - diffVal)
            drawSegment(path, pen, gc, context)
        }
    }

    /**
     * Each call resets the path so it holds only this segment, and it uses fresh end points
     * evaluated at startX and endX.
     */
    fun drawSegment(path: Path, pen: Paint, gc: Canvas, context: DrawContext) {
        path.reset()
        val pointF1 = PointF()
        val pointF2 = PointF()
        val offset = context.startX
        pointF1.x = context.startX
        pointF1.y = context.lineYAt(pointF1.x)
        pointF2.x = context.endX
        pointF2.y = context.lineYAt(pointF2.x)
        clampPoint(pointF1, context)
        clampPoint(pointF2, context)
        val sx = pointF1.x - offset
        val py = pointF1.y
        val ex = pointF2.x - offset
        val ey = pointF2.y
        path.moveTo(sx, py)
        path.lineTo(ex, ey)
        gc.drawPath(path, pen)
        addDecisionPoint(sx, py)
        addDecisionPoint(ex, ey)
    }
}
