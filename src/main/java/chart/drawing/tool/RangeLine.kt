/*
 * Extends a two-point line to the visible edges. Horizontal lines span startX to endX. Slanted
 * lines take their y at those edges from the context's line equation. Vertical lines span
 * context.left to context.bottom in y.
 */
package chart.drawing.tool

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * 绘制2个点的直线或者线段
 *
 */
@Hide
class RangeLine(drawingItem: DrawingItem) : TwoPointSegmentDrawing(drawingItem) {

    override fun drawHorizontal(context: DrawingLayer.RenderContext) {
        start.x = context.startX
        end.x = context.endX
    }

    override fun drawSlanted(context: DrawingLayer.RenderContext) {
        start.x = context.startX
        start.y = context.lineYAt(start.x)
        end.x = context.endX
        end.y = context.lineYAt(end.x)
    }

    override fun drawVertical(context: DrawingLayer.RenderContext) {
        start.y = context.left
        end.y = context.bottom
    }

}
