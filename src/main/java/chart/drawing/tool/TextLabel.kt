/*
 * Draws text in a box at the item's anchor point, wrapping character by character at a width of at
 * least 100 px. A first pass counts lines to size the background, which is centred vertically on
 * the anchor. A second pass draws each character and starts a new line whenever the running width
 * would pass the limit.
 */
package chart.drawing.tool

import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem
import kotlin.math.max

/**
 * 文本
 *
 */
@Hide
class TextLabel(drawingItem: DrawingItem) : PointShape(drawingItem) {
    override fun drawShape(path: Path, context: DrawingLayer.RenderContext) {
        val startX = context.startX
        val canvas = context.canvas
        val backgroundPaint = context.bgPaint
        val textPaint = context.textPaint
        val options = context.options ?: return
        // The width limit is fontWidth, but never below 100, and the box adds 20 px to it. With no
        // options nothing is drawn, while null text still draws an empty box.
        val maxTextWidth = max(options.fontWidth?.toFloat() ?: 100F, 100F)
        val text: String = options.fontText ?: ""

        val backRect = RectF()

        backRect.left = getPoint().x - startX
        backRect.right = backRect.left + maxTextWidth + 20
        backRect.top = getPoint().y
        backRect.bottom = backRect.top
        val height = textPaint.fontMetrics.bottom - textPaint.fontMetrics.top
        val padding = 5f

        // When a character pushes the running width past the limit, that character starts the next
        // line. With limit 100 and 30 px characters, the fourth one (120 px) wraps, so four
        // characters give two lines and textBottom = y + 2·height.
        var calWidth = 0f
        var textBottom = getPoint().y + height
        for (i in text.indices) {
            val word = text[i].toString()
            val bounds = Rect()
            textPaint.getTextBounds(word, 0, word.length, bounds)

            val textWidth = textPaint.measureText(word)
            calWidth += textWidth
            if (calWidth > maxTextWidth) {
                textBottom += height
                calWidth = textWidth
            }
        }
        // 背景以起点为垂直中心，高度覆盖所有文字行
        val halfHeight = (textBottom + padding - backRect.top) / 2
        backRect.top -= halfHeight
        backRect.bottom = 2 * halfHeight + backRect.top

        canvas.drawRect(backRect, backgroundPaint)

        var x: Float = getPoint().x - startX + padding
        // The first baseline sits one line height below the box top, because the top was moved up
        // by halfHeight.
        var y: Float = getPoint().y + height - halfHeight
        calWidth = 0f
        for (i in text.indices) {
            val word = text[i].toString()
            val bounds = Rect()
            textPaint.getTextBounds(word, 0, word.length, bounds)
            val textWidth = textPaint.measureText(word)
            calWidth += textWidth
            if (calWidth > maxTextWidth) {
                x = getPoint().x - startX + padding
                y += height
                context.drawLabel(word, x, y)
                calWidth = textWidth
            } else {
                context.drawLabel(word, x, y)
            }

            x += textWidth
        }
    }
}
