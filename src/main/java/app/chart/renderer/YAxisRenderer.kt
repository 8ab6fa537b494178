/*
 * Draws the labelled ticks of a vertical value axis and measures how wide a label would be. draw
 * takes the series named after this renderer and, for each gradation, places a short tick at both
 * edges of the area and writes a label at its centre. The label is a percentage change from the
 * timeline's base value for a PercentSeries, and otherwise a number formatted according to the
 * series kind and the step. measureLabelWidth formats a value in the same general way and adds
 * room for both ticks. After enableCurrencySymbol, both methods put the data manager's currency
 * symbol in front of the text.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import app.kline.chartutil.NumberFormatter
import app.kline.chartutil.ValueFormatter
import java.text.DecimalFormat
import kotlin.math.abs
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.PercentSeries
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.theme.Theme

@Hide
open class YAxisRenderer(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {
    protected val textPaint = Paint()
    protected val gridPaint = Paint()
    private val measuredTextHeight: Int
    open val textHeight: Int
        get() = measuredTextHeight
    protected val textBaselineOffset: Int
    protected val tickLength: Int
    private var showCurrency = false

    init {
        DecimalFormat("#.00")
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = Dimensions.spToPx(9).toFloat()
        var metrics = textPaint.fontMetrics
        measuredTextHeight = Math.ceil(((metrics.bottom - metrics.top).toDouble())).toInt()
        // This baseline offset centres a label on its tick's y. Integer arithmetic is used, so an
        // odd height has its half rounded down.
        textBaselineOffset = -(measuredTextHeight shr 1) - metrics.top.toInt()

        gridPaint.style = Paint.Style.STROKE
        tickLength = Dimensions.dipToPx(4)
    }

    open fun setFormat(fmt: DecimalFormat) {

    }

    fun enableCurrencySymbol() {
        showCurrency = true
    }

    override fun draw(canvas: Canvas) {
        val dataManager = chartContext.dataManager
        val area = dataManager.findArea(areaKey) ?: return
        val timeline = dataManager.findTimeline(timelineKey) ?: return
        val name = name ?: return
        val series = dataManager.findSeries(name) ?: return
        if (series.range() == 0.0) return
        val gradations = series.gradations()
        val isLogarithmic = series is LogarithmicSeries
        val isPercent = series is PercentSeries
        if (gradations.size == 0) {
            return
        }
        // The gradation spacing is the first gradation minus the second. When there is only one
        // gradation, its own value is used.
        val step = if (gradations.size == 1) gradations[0] else gradations[0] - gradations[1]

        val symbol = if (showCurrency) dataManager.currencySymbol else ""
        val left = area.left()
        val right = area.right()
        val textX = area.centerX()
        var value: Double
        var y: Float
        var count: Int
        if (isPercent) {
            // Percent axes take their label count from levels() but still read their values from
            // gradations.
            count = (series as PercentSeries).levels().size
        } else {
            count = gradations.size
        }
        for (i in 0 until count) {
            value = gradations[i]

            // Infinite gradations have no y position and are skipped.
            if (value == Double.POSITIVE_INFINITY || value == Double.NEGATIVE_INFINITY) {
                continue
            }

            y = series.valueToY(value)
            canvas.drawLine(left.toFloat(), y, (left + tickLength).toFloat(), y, gridPaint)
            canvas.drawLine((right - tickLength).toFloat(), y, right.toFloat(), y, gridPaint)

            val label: String
            if (isPercent) {
                val base = timeline.baseValue()
                // This is the percent change from the timeline's base value. For example, base 200
                // and value 210 give (10 × 100) / 200 = 5, shown as 5.00%.
                val diff = (value - base) * 100 / base
                val real = NumberFormatter.formatWithDecimal(diff, 2, ChartSettingsProvider.settingsOf(chartContext)) + "%"
                label = NameBuilder.build(symbol, real)
            } else {
                var formatted: String
                if (name.contains("main")) {
                    // On main series with a step of about 1 or more on a linear scale, labels have
                    // no decimals, so step 5 shows 120 rather than 120.00. Smaller steps and
                    // logarithmic axes keep adaptive precision.
                    if (step > 0.99 && !isLogarithmic) {
                        formatted = NumberFormatter.formatWithDecimal(value, 0, ChartSettingsProvider.settingsOf(chartContext))
                    } else {
                        formatted = NumberFormatter.formatAdaptive(value, ChartSettingsProvider.settingsOf(chartContext))
                    }
                } else {
                    formatted = ValueFormatter.format(value, 0, 6)
                }
                label = NameBuilder.build(symbol, formatted)
            }

            canvas.drawText(label, textX.toFloat(), y + textBaselineOffset.toFloat(), textPaint)
        }
    }

    open fun measureLabelWidth(value: Double): Int {
        val realName = name ?: ""
        // The sign is dropped before formatting, so the width is measured on the magnitude only.
        val v = abs(value)
        var symbol = ""
        var content: String
        // The values ±Double.MAX_VALUE are measured as the text NaN.
        if (value == -Double.MAX_VALUE || value == Double.MAX_VALUE) {
            content = "NaN"
        } else {
            if (realName.contains("main")) {
                content = NumberFormatter.formatAdaptive(v, ChartSettingsProvider.settingsOf(chartContext))
            } else {
                content = ValueFormatter.format(v, 0, 6)
            }
        }
        if (showCurrency) {
            symbol = chartContext.dataManager.currencySymbol
        }
        content = symbol + content

        // One tick length is added for each side. For example, a 40 px label with 12 px ticks
        // reports 64.
        return textPaint.measureText(content).toInt() + (tickLength shl 1)
    }

    override fun applyTheme(theme: Theme?) {
        // A null theme throws here because of !!, whereas the other renderers return early.
        textPaint.color = theme!!.getTextColor(4)
        gridPaint.color = theme.getGridColor(2)
    }

    override fun release() {
    }
}
