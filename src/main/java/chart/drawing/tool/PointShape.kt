/*
 * Base for drawings anchored at a single point. Before each draw it converts the item's first
 * stored point from time and value to content pixels. Subclasses read the result through getPoint.
 */
package chart.drawing.tool

import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * 需要绘制一个点
 *
 */
@Hide
abstract class PointShape(drawingItem: DrawingItem) : StyledDrawingItem(drawingItem) {
    @get:JvmName("pointValue")
    protected val point = PointF()
    override val minPoints: Int
        get() = 1

    override fun onBeforeDraw(context: DrawingLayer.RenderContext) {
        point[context.timeToX(drawingItem.points[0].x).toFloat()] = context.toPixelY(drawingItem.points[0].y)
    }

    fun getPoint(): PointF {
        return point
    }
}
