/*
 * Fills a rectangle between the x positions of the two anchor points, spanning vertically from
 * context.left to context.bottom, in one of two fixed colours picked by the chart's hue type.
 */
package chart.drawing.tool

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem
import sp.aicoin_kline.core.KLineManager

/**
 * 阴影矩形
 */
@Hide
class ShadedRectangleItem(drawingItem: DrawingItem) : TwoPointDrawing(drawingItem) {

    override fun drawShape(path: Path, context: DrawContext) {
        val offset = context.startX
        val gc = context.canvas

        val rule = RectF()
        rule.left = firstPoint.x - offset
        rule.right = secondPoint.x - offset
        rule.top = context.left
        rule.bottom = context.bottom

        // 矩形框样式自适应
        val type = KLineManager.getInstance().measureHueTypeValue()
        val pen = Paint().apply {
            this.style = Paint.Style.FILL
            this.color = Color.parseColor(if (type == 2) "#B3262A37" else "#B3EEEEEE")
        }
        gc.drawRect(rule, pen)
    }

}
