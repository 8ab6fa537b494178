/*
 * Draws a measuring box between two anchors, with dashed horizontal and vertical arrows through
 * its middle and a label box. The label shows price change, percent change, period count and
 * elapsed time. onBeforeDraw fills firstPoint and secondPoint with screen coordinates, and the
 * label reads the raw data points for price and time. The dashed arrow paint is built in
 * onAfterDraw, so that call has to happen before drawShape reads it.
 */
package chart.drawing.tool

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import app.kline.chartutil.MathUtils
import app.kline.chartutil.NumberFormatter
import sp.aicoin_kline.R
import sp.aicoin_kline.chart.data.drawing.DrawingItem
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.util.KlineManagerUtil
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class MeasureArrowDrawing(drawingItem: DrawingItem) : TwoPointDrawing(drawingItem) {

    /**
     * Length in raw pixels, used both for how far the arrowhead base sits back from the tip and
     * for the wing length.
     */
    private val arrowLength = 11f

    /**
     * Assigned only in onAfterDraw. If drawShape reads it first, lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arrowLinePaint: Paint

    private val textPaint = Paint().apply {
        this.color = Color.parseColor("#FFFFFF")
        style = Paint.Style.FILL_AND_STROKE
        textSize = Dimensions.spToPx(11f)
    }

    /**
     * These two rects are reused each draw to receive the text bounds of the two label lines.
     */
    private val priceBounds = Rect()
    private val timeBounds = Rect()
    private val padding = Dimensions.dipToPx(8f)
    /**
     * Distance between the vertical arrow's end and the near edge of the label box.
     */
    private val gap = Dimensions.dipToPx(20f)

    /**
     * Extra top margin kept clear only when the label sits above the box.
     */
    private val labelOffset = Dimensions.dipToPx(40f)

    private val boxPaint = Paint().apply {
        this.color = Color.parseColor("#B3A2C9F0")
        this.style = Paint.Style.FILL
        this.isAntiAlias = true
    }

    override fun drawShape(path: Path, context: DrawContext) {
        //draw rect
        val offsetX = context.startX
        // Absolute x is shifted into canvas x. The y values are already canvas pixels.
        val x0 = firstPoint.x - offsetX
        val x1 = secondPoint.x - offsetX

        path.moveTo(x0, firstPoint.y)
        path.lineTo(x1, firstPoint.y)
        path.lineTo(x1, secondPoint.y)
        path.lineTo(x0, secondPoint.y)
        path.close()

        // The fill goes first so the outline is stroked on top of it.
        context.drawFill(path)
        context.drawStroke(path)

        //draw arrow
        val halfYp = (firstPoint.y + secondPoint.y) / 2
        val halfXp = (firstPoint.x + secondPoint.x) / 2

        // p1 to p2 is the horizontal arrow at mid-height. p3 to p4 is the vertical arrow at
        // mid-width, ending at the second point's y.
        val p1 = PointF(firstPoint.x, halfYp)
        val p2 = PointF(secondPoint.x, halfYp)

        val p3 = PointF(halfXp, firstPoint.y)
        val p4 = PointF(halfXp, secondPoint.y)

        context.canvas.drawLine(p1.x - offsetX, p1.y, p2.x - offsetX, p2.y, arrowLinePaint)
        context.canvas.drawLine(p3.x - offsetX, p3.y, p4.x - offsetX, p4.y, arrowLinePaint)

        // The arrowheads sit at p2 and p4, so both arrows point toward the second anchor.
        context.drawStroke(buildArrowHead(context, p1, p2, arrowLength))
        context.drawStroke(buildArrowHead(context, p3, p4, arrowLength))

        // Hit-test points are the two opposite corners, in canvas x.
        clearDecisionPoints()
        addDecisionPoint(x0, firstPoint.y)
        addDecisionPoint(x1, secondPoint.y)

        if (drawingItem.isSelected) {
            context.drawHandle(firstPoint.x - offsetX, firstPoint.y)
            context.drawHandle(secondPoint.x - offsetX, secondPoint.y)
        }

        //draw label

        val priceDistance = drawingItem.points[1].y - drawingItem.points[0].y
        // If the first price is zero, the division gives infinity or NaN and the rate falls back
        // to 1.0, which shows as 100%. Example: a move from 100 to 110 gives 10 and 0.1, shown as
        // 10%.
        val priceDistanceRate = priceDistance / drawingItem.points[0].y
        val priceDistanceRateFixed = priceDistanceRate.run {
            if (isInfinite() || isNaN()) {
                1.0
            } else this
        }

        val timeDistanceMS = drawingItem.points[1].x - drawingItem.points[0].x
        // Whole periods between the anchors, using integer division. Example: 3,600,000 ms with a
        // 900,000 ms period gives 4.
        val timeDistance: Long =
            abs(timeDistanceMS) / KlineManagerUtil.getPeriodLong()

        val priceTimeText =
            MathUtils.formatMaxDigits(
                priceDistance,
                KLineManager.instance.decimal
            ) + "  (" + MathUtils.formatMaxDigits(
                priceDistanceRateFixed * 100,
                2
            ) + "%)"

        val timeText = StringBuilder()
            .append(timeDistance)
            .append(NumberFormatter.getStringRes(R.string.kline_drawing_space_time_block_format))
            .append("  ")
            .append(if (timeDistanceMS >= 0L) "" else "-")
            .run {

                // Only the largest matching unit is used. Days drop any remainder: 90,000,000 ms
                // shows 1 day. Hours add minutes only when not exact: 5,400,000 ms shows 1 hour 30
                // minutes. Under one second, no duration is added.
                when {
                    abs(timeDistanceMS) >= 24 * 60 * 60 * 1000 -> {
                        val days = NumberFormatter.getStringRes(R.string.kline_drawing_space_time_format_string_day)
                        val realTimeDays = abs(timeDistanceMS) / (24 * 60 * 60 * 1000)

                        append(realTimeDays).append(days)
                    }

                    abs(timeDistanceMS) >= 60 * 60 * 1000 -> {

                        if (abs(timeDistanceMS) % (60 * 60 * 1000) == 0L) {
                            val realTimeHours =
                                abs(timeDistanceMS) / (60 * 60 * 1000)
                            append(realTimeHours).append(NumberFormatter.getStringRes(R.string.kline_drawing_space_time_format_string_hour))
                        } else {
                            append(abs(timeDistanceMS) / (60 * 60 * 1000)).append(
                                NumberFormatter.getStringRes(R.string.kline_drawing_space_time_format_string_hour)
                            )
                            append(abs(timeDistanceMS) % (60 * 60 * 1000) / (60 * 1000)).append(
                                NumberFormatter.getStringRes(R.string.kline_drawing_space_time_format_string_minutes)
                            )
                        }
                    }

                    abs(timeDistanceMS) >= 60 * 1000 -> {
                        val realTimeMinutes = abs(timeDistanceMS) / (60 * 1000)
                        append(realTimeMinutes).append(
                            NumberFormatter.getStringRes(R.string.kline_drawing_space_time_format_string_minutes)
                        )
                    }

                    abs(timeDistanceMS) >= 1000 -> {
                        val realTimeInSec = abs(timeDistanceMS) / 1000
                        append(realTimeInSec).append(NumberFormatter.getStringRes(R.string.kline_drawing_space_time_format_string_sec))
                    }

                    else -> {
                        this
                    }

                }

            }.toString()

        textPaint.getTextBounds(priceTimeText, 0, priceTimeText.length, priceBounds)
        textPaint.getTextBounds(timeText, 0, timeText.length, timeBounds)
        val textGap = textPaint.fontSpacing
        // The label is as wide as the wider line and centred on the box's mid x.
        val labelWidth = max(priceBounds.width(), timeBounds.width())
        val labelX = halfXp - offsetX - labelWidth / 2

        // Canvas y grows downward. Here the second point is lower on screen, so the label goes
        // below it.
        if (firstPoint.y <= secondPoint.y) {
            var offsetY = 0F
            //measure text over screen
            if (p4.y + gap + priceBounds.height() + textGap + padding > (context.bottom - padding)) {
                // A negative shift lifts the label back above bottom minus padding. Example: p4.y
                // 950, gap 20, text height 30, spacing 15, padding 8 give a box bottom of 1023.
                // With bottom 1000 the limit is 992, so offsetY is -31.
                offsetY = context.bottom - padding - (p4.y + gap + priceBounds.height() + textGap + padding)
            }

            context.canvas.drawRect(
                labelX - padding, p4.y + gap - padding + offsetY,
                labelX + labelWidth + padding, p4.y + gap + priceBounds.height() + textGap + padding + offsetY, boxPaint
            )

            //first line.
            context.canvas.drawText(priceTimeText, labelX.toFloat(), (secondPoint.y + gap + priceBounds.height() + offsetY), textPaint)
            //second line
            context.canvas.drawText(
                timeText,
                labelX.toFloat(),
                (secondPoint.y + gap + priceBounds.height() + textGap + offsetY),
                textPaint
            )

        } else {
            //from bottom to top.
            var offsetY = 0F

            //measure text over screen
            if (p4.y - gap - priceBounds.height() - textGap - padding < (context.top + padding + labelOffset)) {
                // A positive shift pushes the label down until its box top clears top plus padding
                // plus labelOffset.
                offsetY =
                    context.top + padding + labelOffset - (p4.y - gap - priceBounds.height() - textGap - padding)
            }

            context.canvas.drawRect(
                labelX - padding, p4.y - gap - priceBounds.height() - textGap - padding + offsetY,
                labelX + labelWidth + padding, p4.y - gap + padding + offsetY, boxPaint
            )

            context.canvas.drawText(priceTimeText, labelX.toFloat(), (secondPoint.y - gap - textGap + offsetY), textPaint)

            context.canvas.drawText(
                timeText,
                labelX.toFloat(),
                (secondPoint.y - gap + offsetY),
                textPaint
            )
        }
    }

    override fun onAfterDraw(context: DrawContext) {
        super.onAfterDraw(context)
        // This copies the shared line paint, so adding the 2 dp dash, 2 dp gap effect leaves the
        // original untouched. It is rebuilt on every call, so it follows changes to that paint.
        arrowLinePaint = Paint(context.linePaint).apply {
            pathEffect = DashPathEffect(floatArrayOf(Dimensions.dipToPx(2f), Dimensions.dipToPx(2f)), 0f)
        }
    }

    companion object {
        /**
         * Returns an open two-stroke V whose tip is end, in canvas x. Example: a rightward arrow
         * has angle 0, so its base is end.x - L. Its wings land at 1.5L behind the tip and 0.866L
         * to either side, which is 16.5 and 9.5 px when L is 11.
         */
        fun buildArrowHead(ctx: DrawContext, start: PointF, end: PointF, arrowLength: Float): Path {
            val arrowPath = Path()

            val dx = end.x - start.x
            // The y difference is flipped so that atan2 yields a y-up angle in degrees, matching
            // the sin signs below.
            val dy = start.y - end.y

            val angle = atan2(dy.toDouble(), dx.toDouble()).toFloat() * 180 / Math.PI

            //arrow point
            val x1 = end.x - cos(angle * (Math.PI / 180)) * arrowLength
            val y1 = end.y + sin(angle * (Math.PI / 180)) * arrowLength

            val x2 = x1 + cos((angle + 120) * (Math.PI / 180)) * arrowLength
            val y2 = y1 - sin((angle + 120) * (Math.PI / 180)) * arrowLength

            val x3 = x1 + cos((angle + 240) * (Math.PI / 180)) * arrowLength
            val y3 = y1 - sin((angle + 240) * (Math.PI / 180)) * arrowLength

            arrowPath.moveTo(x2.toFloat() - ctx.startX, y2.toFloat())
            arrowPath.lineTo(end.x - ctx.startX, end.y)
            arrowPath.lineTo(x3.toFloat() - ctx.startX, y3.toFloat())

            return arrowPath
        }
    }
}
