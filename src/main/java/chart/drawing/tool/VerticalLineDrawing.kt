/*
 * Strokes a vertical line at the shape point's x across the full height of the drawing area. Its
 * hit-test points are the top and bottom ends. The handle sits at the point's own y and is shown
 * only when the item is selected.
 */
package chart.drawing.tool

import android.graphics.Path
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

@Hide
class VerticalLineDrawing(drawingItem: DrawingItem) : PointShape(drawingItem) {
    override fun drawShape(path: Path, context: DrawContext) {
        val offset = context.startX
        val x = point.x - offset
        val minY = context.area.top
        val maxY = context.area.bottom
        clearDecisionPoints()
        path.moveTo(x, minY)
        addDecisionPoint(x, minY)
        path.lineTo(x, maxY)
        addDecisionPoint(x, maxY)
        context.drawStroke(path)
        if (drawingItem.isSelected) {
            context.drawHandle(x, point.y)
        }
    }
}
