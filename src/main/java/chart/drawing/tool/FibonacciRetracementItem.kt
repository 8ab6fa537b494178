/*
 * Draws Fibonacci retracement levels between the prices of two anchor points as full-width
 * horizontal lines, each labelled with its percentage and price. drawShape reads the two prices
 * and then calls the companion drawLevel once per level. It uses every displayed entry of the
 * options percentage list or, when that list is null or empty, all ten default levels. drawLevel
 * maps a price to y through the context range, strokes the line, records its two ends as decision
 * points and writes the label above it. Decision points are cleared before the levels are drawn,
 * so they hold only the current frame.
 */
package chart.drawing.tool

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.kline.chartutil.NumberFormatter
import java.text.DecimalFormat
import kotlin.math.ceil
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.drawing.DrawingItem

/**
 * 斐波那契回调线
 */
@Hide
class FibonacciRetracementItem(drawingItem: DrawingItem) : TwoPointDrawing(drawingItem) {

    /**
     * Formats the percentage label with two decimals, so level 0.618 shows as 61.80.
     */
    val percentFormat = DecimalFormat("0.00")

    override fun drawShape(path: Path, context: DrawContext) {
        val offset = context.startX
        val gc = context.canvas
        // Copies of the shared paints keep changes here out of the context's linePaint and
        // textPaint, and the labels take the line colour.
        val pen = Paint(context.linePaint).apply {
            isAntiAlias = true
        }
        val brush = Paint(context.textPaint).apply {
            color = pen.color
        }
        var p1 = drawingItem.points[0].y
        var p2 = drawingItem.points[1].y

        if (drawingItem.isSelected) {
            val firstX = firstPoint.x
            val secondX = secondPoint.x
            context.drawHandle(firstX - offset, firstPoint.y)
            context.drawHandle(secondX - offset, secondPoint.y)
        }
        // A level's price is p2 + diffValue * level, so 0 sits at the second point's price and 1
        // at the first: with p1 120 and p2 100, level 0.618 gives 112.36.
        val diffValue = p1 - p2
        clearDecisionPoints()
        drawingItem.options?.percentageList?.takeIf { it.isNotEmpty() }?.let {
            it.forEachIndexed { index, percentage ->
                if (percentage.display) {
                    // An entry whose percentage text doesn't parse falls back to the default level
                    // at the same index, then to 0 past the end of that list.
                    val itemPercent =
                        percentage.percentage.toFloatOrNull() ?: levels.getOrNull(index) ?: 0f
                    drawLevel(
                        context, p2, diffValue, this, path, gc,
                        pen, brush, itemPercent
                    )
                }
            }
        } ?: let {
            // This fallback runs only when the option list is null or empty, because the other
            // branch yields Unit, which is non-null.
            drawLevel(
                context, p2, diffValue, this, path, gc,
                pen, brush, levels[0]
            )
            drawLevel(
                context, p2, diffValue, this, path, gc,
                pen, brush, levels[1]
            )
            drawLevel(
                context, p2, diffValue, this, path, gc,
                pen, brush, levels[2]
            )
            drawLevel(
                context, p2, diffValue, this, path, gc,
                pen, brush, levels[3]
            )
            drawLevel(
                context, p2, diffValue, this, path, gc,
                pen, brush, levels[4]
            )
            drawLevel(
                context, p2, diffValue, this, path, gc,
                pen, brush, levels[5]
            )
            drawLevel(
                context, p2, diffValue, this, path, gc,
                pen, brush, levels[6]
            )
            drawLevel(
                context, p2, diffValue, this, path, gc,
                pen, brush, levels[7]
            )
            drawLevel(
                context, p2, diffValue, this, path, gc,
                pen, brush, levels[8]
            )
            drawLevel(
                context, p2, diffValue, this, path, gc,
                pen, brush, levels[9]
            )
        }
    }

    companion object {
        val levels = listOf(
            0f, 0.236f, 0.382f, 0.5f,
            0.618f, 0.786f, 1.0f, 1.382f, 1.618f, 2.618f
        )

        fun drawLevel(
            context: DrawContext,
            p2: Double, diffValue: Double, item: FibonacciRetracementItem,
            path: Path, gc: Canvas,
            pen: Paint, brush: Paint, p: Float
        ) {
            val offset = context.area.left
            val right = context.area.right
            val lPrice = diffValue * p + p2
            // The screen y is rounded up to a whole value with ceil before the line and label are
            // placed.
            val y = ceil(context.range.valueToY(lPrice)).toFloat()
            item.addDecisionPoint(offset, y)
            item.addDecisionPoint(right, y)
            path.moveTo(offset, y)
            path.lineTo(right, y)
            gc.drawPath(path, pen)
            // The label is the level in percent followed by the formatted price, drawn from the
            // area's left edge 6 units above the line.
            val textContent = "${item.percentFormat.format(p * 100)}% " +
                    NumberFormatter.formatWithPrecision(lPrice)
            gc.drawText(
                textContent,
                offset,
                y - 6,
                brush
            )
        }
    }
}
