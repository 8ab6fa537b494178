/*
 * Draws a horizontal line across the full content width at the anchor's y, records both ends as
 * decision points, and adds a handle at the anchor when selected.
 */
package chart.drawing.tool

import android.graphics.Path
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

@Hide
class HorizontalLineItem(drawingItem: DrawingItem) : PointShape(drawingItem) {

    override fun drawShape(path: Path, context: DrawContext) {
        val left = context.area.contentLeft()
        val y = point.y
        val right = context.area.contentRight()
        clearDecisionPoints()
        path.moveTo(left, y)
        addDecisionPoint(left, y)
        path.lineTo(right, y)
        addDecisionPoint(right, y)
        context.drawStroke(path)

        // 画选中的线
        if (drawingItem.isSelected) {
            // Only the handle uses the anchor's x, shifted by startX.
            context.drawHandle(point.x - context.startX, point.y)
        }
    }
}
