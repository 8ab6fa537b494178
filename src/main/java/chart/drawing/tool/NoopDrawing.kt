/*
 * Draws nothing and needs no points. It serves as a drawing with no visible shape.
 */
package chart.drawing.tool

import android.graphics.Path
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem
import sp.aicoin_kline.core.drawings.BaseDrawing

@Hide
class NoopDrawing(drawingItem: DrawingItem) : BaseDrawing(drawingItem) {
    override fun drawShape(path: Path, context: DrawContext) {
    }

    override val minPoints: Int
        get() = 0
}
