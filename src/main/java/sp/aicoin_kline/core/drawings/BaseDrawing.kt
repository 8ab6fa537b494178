/*
 * Provides the base for chart drawings. draw runs onBeforeDraw, then onAfterDraw, then the
 * subclass's drawShape, and does all three only when the item holds at least minPoints points. A
 * static helper moves a point that lies outside the render area vertically onto the nearest edge.
 */
package sp.aicoin_kline.core.drawings

import android.graphics.Path
import android.graphics.PointF
import chart.drawing.tool.DrawingLayer.RenderContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

@Hide
abstract class BaseDrawing(val drawingItem: DrawingItem) {

    abstract val minPoints: Int

    /**
     * This is computed on the first draw and cached, so points added to the item later do not
     * change whether it draws.
     */
    private val hasEnoughPoints by lazy {
        drawingItem.points.size >= minPoints
    }

    fun draw(path: Path, context: RenderContext) {
        if (hasEnoughPoints) {
            onBeforeDraw(context)
            onAfterDraw(context)
            drawShape(path, context)
        }
    }

    abstract fun drawShape(path: Path, context: RenderContext)

    open fun onBeforeDraw(context: RenderContext) {

    }

    open fun onAfterDraw(context: RenderContext) {

    }

    companion object {
        @JvmStatic
        fun clampPoint(point: PointF, context: RenderContext) {
            when {
                point.y > context.area.bottom() -> {
                    point.y = context.area.bottom().toFloat()
                    point.x = context.toValueX(point.x, context.area.bottom())
                }

                point.y < context.area.top() -> {
                    point.y = context.area.top().toFloat()
                    point.x = context.toValueX(point.x, context.area.top())
                }
            }
        }
    }
}
