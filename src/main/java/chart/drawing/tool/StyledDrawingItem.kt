/*
 * Base for styled drawings: it manages the drawing item's list of decision points, which are drawn
 * points kept for lookup. In onAfterDraw it sets the context's line, text and background paints
 * from the item's options. The drawShape implementations in this package read those paints back
 * through the context, either directly or as copies.
 */
package chart.drawing.tool

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.core.drawings.BaseDrawing

/**
 *  自带样式的绘图
 */
@Hide
abstract class StyledDrawingItem(drawingItem: DrawingItem) : BaseDrawing(drawingItem) {

    /**
     * 保存已经绘制了的点，便于查找
     */
    fun addDecisionPoint(x: Float, y: Float) {
        // Points with a NaN coordinate are dropped, so the list holds only usable points.
        if (!x.isNaN() && !y.isNaN()) {
            drawingItem.decisionPoints.add(PointF(x, y))
        }
    }

    fun clearDecisionPoints() {
        drawingItem.decisionPoints.clear()
    }

    override fun onAfterDraw(context: DrawContext) {
        val options = drawingItem.options

        //默认背景颜色
        val bgPoint = Color.parseColor("#B3EEEEEE")

        //默认的样式
        val drawPoint = Color.parseColor("#1990FF")

        //默认背景透明颜色
        val transparent = Color.parseColor("#00000000")
        val lineDash = options?.lineDash ?: mutableListOf(0F)
        // Only a dash list with exactly two entries, converted from dp to pixels, yields a dash.
        // Any other length, including the default single 0, gives a zero pattern.
        val dashEffect = if (lineDash.size == 2) {
            DashPathEffect(floatArrayOf(Dimensions.dipToPx(lineDash[0]), Dimensions.dipToPx(lineDash[1])), 0F)
        } else
            DashPathEffect(floatArrayOf(0F, 0F), 0F)
        context.options = options
        // The context's paints are changed in place, so every later reader of linePaint and
        // textPaint sees these values.
        val pen = context.linePaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = options?.lineWidth ?: 1f
            color = options?.lineColor ?: drawPoint
            pathEffect = dashEffect
        }
        val brush = context.textPaint.apply {
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
            textSize = options?.fontSize ?: Dimensions.spToPx(8f)
            color = options?.fontColor ?: drawPoint

        }
        context.bgPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            // The background shows only when showBackground is true, otherwise it is fully
            // transparent.
            if (options?.showBackground == true) {
                color = options.background ?: bgPoint
            } else {
                color = transparent
            }
        }
    }

}
