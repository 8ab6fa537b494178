/*
 * Outlines and fills a triangle whose vertices are visited in the order first, third, second,
 * using the screen points set by ThreePointDrawing.
 */
package chart.drawing.tool

import android.graphics.Path
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

@Hide
class TriangleDrawing(drawingItem: DrawingItem) : ThreePointDrawing(drawingItem) {
    override fun drawShape(path: Path, context: DrawContext) {
        val offset = context.startX
        path.moveTo(firstPoint.x - offset, firstPoint.y)
        path.lineTo(thirdPoint.x - offset, thirdPoint.y)
        path.lineTo(secondPoint.x - offset, secondPoint.y)
        path.close()
        context.drawStroke(path)
        // The fill is painted after the stroke, so it covers the inner half of the outline.
        context.drawFill(path)
    }
}
