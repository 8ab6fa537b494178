/*
 * Outlines and fills a closed four-sided shape through the item's four points in order. Each x is
 * converted from content to canvas coordinates by subtracting startX.
 */
package chart.drawing.tool

import android.graphics.Path
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * 绘制4个点图形
 *
 */
@Hide
class QuadShape(drawingItem: DrawingItem) : FourPointDrawing(drawingItem) {


    override fun drawShape(path: Path, context: DrawingLayer.RenderContext) {
        val startX = context.startX
        val x1 = point0.x - startX
        val x2 = point1.x - startX
        val x3 = point2.x - startX
        val x4 = point3.x - startX
        path.moveTo(x1, point0.y)
        path.lineTo(x2, point1.y)
        path.lineTo(x3, point2.y)
        path.lineTo(x4, point3.y)
        path.close()
        context.drawStroke(path)
        context.drawFill(path)
        // Hit-test points are rebuilt every frame from canvas positions, so they follow scrolling.
        // Handles are drawn only while the item is selected.
        clearDecisionPoints()
        addDecisionPoint(x1, point0.y)
        addDecisionPoint(x2, point1.y)
        addDecisionPoint(x3, point2.y)
        addDecisionPoint(x4, point3.y)

        if (drawingItem.isSelected) {
            context.drawHandle(point0.x - startX, point0.y)
            context.drawHandle(point1.x - startX, point1.y)
            context.drawHandle(point2.x - startX, point2.y)
            context.drawHandle(point3.x - startX, point3.y)

        }
    }
}
