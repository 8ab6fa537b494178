/*
 * Draws the price labels of a vertical axis: for each gradation of the series scale it draws a
 * short tick at both edges of the area and the formatted value centred between them. The paints
 * and text metrics are fixed at construction, and applyTheme sets their colours. setFormat swaps
 * the number format that both draw and measureLabelWidth use.
 */
package app.chart.render

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.renderer.ChartContext
import app.chart.renderer.PaintFactory
import app.chart.renderer.YAxisRenderer
import java.text.DecimalFormat
import kotlin.math.ceil
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.theme.Theme

@Hide
class GradationRenderer(chartContext: ChartContext, name: String) : YAxisRenderer(chartContext, name) {
    private val labelPaint: Paint
    private val tickPaint: Paint
    private var format: DecimalFormat = DecimalFormat("#.00")
    private val tickPadding: Int
    private val labelBaselineOffset: Int
    private val labelHeight: Int

    init {
        labelPaint = PaintFactory.createPaint(isAntiAlias = true).apply {
            textAlign = Paint.Align.CENTER
            val textSize = Dimensions.spToPx(9)
            this.textSize = textSize.toFloat()
        }

        labelHeight = labelPaint.fontMetrics.run { ceil((bottom - top).toDouble()).toInt() }
        // Shifts the baseline so the text is centred on the tick y. For example, top -10 and
        // bottom 3 give a height of 13 and an offset of -6 + 10 = 4 px below the tick.
        labelBaselineOffset = -(labelHeight shr 1) - labelPaint.fontMetrics.top.toInt()
        tickPaint = Paint().apply {
            style = Paint.Style.STROKE
        }
        tickPadding = Dimensions.dipToPx(4)
    }

    override fun draw(canvas: Canvas) {
        val port = chartContext.dataManager.getArea(areaName) ?: return
        // The scale is taken from the data manager's series key, not from the area name, and
        // drawing stops if either is missing.
        val scale = chartContext.dataManager.run { getScale(getSeriesKey() ?: return).takeIf { it != null } } ?: return
        if (scale.range() == 0.0) {
            return
        }

        val gradation = scale.gradations()
        if (gradation.isEmpty()) return

        val left = port.left()
        val right = port.right()
        val x = port.centerX()

        val count = gradation.size
        for (i in 0 until count) {
            val value = gradation[i]
            val current = scale.valueToY(value)
            canvas.drawLine(left, current, left + tickPadding, current, tickPaint)
            canvas.drawLine(right - tickPadding, current, right, current, tickPaint)
            // Values strictly between -0.0001 and 0, such as -0.00005, are printed as 0 instead.
            canvas.drawText(format.format((value.takeIf { it <= -0.0001 || it >= 0 } ?: 0)), x, current + labelBaselineOffset, labelPaint)
        }
    }

    override fun applyTheme(theme: Theme?) {
        if (theme == null) {
            return
        }
        labelPaint.color = theme.getTextColor(4)
        tickPaint.color = theme.getGridColor(2)
    }

    override fun recycle() {}

    /**
     * This uses the current format, so widths only match the drawn labels once setFormat has been
     * applied.
     */
    override fun measureLabelWidth(value: Double): Int {
        labelPaint.let {
            // The padding on both sides is added in pixels to the measured label width.
            val text = format.format(value)
            return it.measureText(text).toInt() + (tickPadding shl 1)
        }
    }

    override fun setFormat(fmt: DecimalFormat) {
        format = fmt
    }

    override val textHeight: Int
        get() = labelHeight
}
