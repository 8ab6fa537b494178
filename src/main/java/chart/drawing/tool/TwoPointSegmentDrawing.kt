/*
 * Template for two-point segments: drawShape copies the anchors into start and end, calls one
 * orientation hook, then clamps, strokes and records the segment with the context's line paint.
 * The hooks do nothing here. Because start and end are public fields, a subclass hook can move
 * them before they are clamped and drawn. drawShape is final, so subclasses change behaviour only
 * through the hooks.
 */
package chart.drawing.tool

import android.graphics.Path
import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * 两个点绘制的图形
 */
@Hide
abstract class TwoPointSegmentDrawing(drawingItem: DrawingItem) : TwoPointDrawing(drawingItem) {

    var start = PointF()
    var end = PointF()

    final override fun drawShape(path: Path, context: DrawContext) {
        val offset = context.startX
        val gc = context.canvas
        start.x = firstPoint.x
        start.y = firstPoint.y
        end.x = secondPoint.x
        end.y = secondPoint.y

        //画线
        if (firstPoint.y == secondPoint.y) {
            drawHorizontal(context)
        } else if (firstPoint.x == secondPoint.x) {
            drawVertical(context)
        } else {
            context.setLine(firstPoint.x, secondPoint.x, firstPoint.y, secondPoint.y)
            drawSlanted(context)
        }

        clearDecisionPoints()
        drawingItem.decisionPoints.clear()
        clampPoint(start, context)
        clampPoint(end, context)
        val sx = start.x - offset
        val sy = start.y
        val ex = end.x - offset
        val ey = end.y
        addDecisionPoint(sx, sy)
        addDecisionPoint(ex, ey)
        path.moveTo(sx, sy)
        path.lineTo(ex, ey)
        gc.drawPath(path, context.linePaint)

        // 画选中的线
        if (drawingItem.isSelected) {
            val firstX = firstPoint.x
            val secondX = secondPoint.x
            context.drawHandle(firstX - offset, firstPoint.y)
            context.drawHandle(secondX - offset, secondPoint.y)
        }
    }

    open fun drawHorizontal(context: DrawContext) {

    }

    open fun drawVertical(context: DrawContext) {

    }

    open fun drawSlanted(context: DrawContext) {

    }
}
