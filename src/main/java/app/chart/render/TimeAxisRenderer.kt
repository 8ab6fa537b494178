/*
 * Draws time labels with small ticks along the top of the time axis area for the visible candles.
 * draw derives the candle spacing from the first two items and picks the smallest candidate label
 * interval that fits. It labels local midnights and interval boundaries, or only month starts when
 * no interval fits, and skips any label closer than labelWidth to the previous one.
 */
package app.chart.render

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import app.chart.renderer.PaintFactory
import app.kline.chartutil.NumberFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.theme.Theme

@Hide
class TimeAxisRenderer(chartContext: ChartContext, name: String) : BaseRenderer(chartContext, name) {
    companion object {
        /**
         * Candidate label spacings in milliseconds, from 5 minutes up to one day, tried in order.
         */
        val intervals = listOf(
                300000L,
                600000L,
                900000L,
                1800000L,
                3600000L,
                7200000L,
                10800000L,
                21600000L,
                43200000L,
                86400000L
        )
        val yearFormat = SimpleDateFormat("yyyy")
        val yearMonthFormat = SimpleDateFormat("yyyy-MM")
        val monthDayFormat = SimpleDateFormat("MM-dd")
        val hourMinuteFormat = SimpleDateFormat("HH:mm")

    }

    private val textPaint: Paint
    private val gridPaint: Paint
    private val textBaseline: Float
    private val labelWidth: Float
    private val tickPadding: Float

    init {
        textPaint = PaintFactory.createPaint(true).apply {
            textAlign = Paint.Align.CENTER
            val textSize = NumberFormatter.dipToPixels(9.0f, 2)
            this.textSize = textSize
        }

        textBaseline = (-textPaint.fontMetrics.run { kotlin.math.ceil((bottom - top).toDouble()).toFloat() }) / 2 - textPaint.fontMetrics.top
        // The minimum horizontal distance between labels: the width of a sample year-month text
        // plus 16 dp.
        labelWidth = NumberFormatter.dipToPixels(16.0f, 1) + textPaint.measureText("0000-00")
        gridPaint = Paint().apply {
            style = Paint.Style.STROKE
        }

        tickPadding = NumberFormatter.dipToPixels(4.0f, 1)
    }

    override fun draw(canvas: Canvas) {
        val port = chartContext.dataManager.getArea(areaName) ?: return
        val timeline = chartContext.dataManager.getTimeline(timelineName) ?: return
        val series = chartContext.dataManager.getDataSeries(timelineName + ".main." + 'm') ?: return
        // At least two items are needed because the candle spacing is taken from the first two.
        val data = chartContext.dataManager.getChartData(timelineName)?.dataItems()?.takeIf { it.size >= 2 }
                ?: return

        val first = timeline.startIndex()
        val last = timeline.endIndex()
        if (last <= first) {
            return
        }

        val interval = timeline.itemWidth()
        val minuteInterval = data[1].time - data[0].time
        // Picks the smallest candidate that is a whole multiple of the candle spacing and spans
        // more than labelWidth. With 1-minute candles, 10 px slots and a labelWidth of 60, 5
        // minutes gives 50 px and fails, while 10 minutes gives 100 px and is chosen.
        val labelInterval = intervals.find { it >= minuteInterval && it % minuteInterval == 0L && it / minuteInterval * interval > labelWidth }
        val labelY = port.centerY() + textBaseline
        val halfInterval = interval / 2
        // Starting at -labelWidth lets the first label at an offset of 0 or more pass the spacing
        // check.
        var lastLabelOffset = -labelWidth
        val tickY = port.top()
        val tickBottom = tickY + tickPadding
        for (i in first until last) {
            val item = data.getOrNull(i)
                    ?: continue
            val time = item.time
            // time shifted by the local zone offset before checking day and interval boundaries
            val adjusted = time + TimeZone.getDefault().getOffset(time)
            // With no fitting interval, only the first day of a month is labelled: as a year in
            // January and as year-month otherwise.
            val format = if (labelInterval == null) {
                val calendar = Calendar.getInstance()
                        .apply {
                            this.time = Date(time)
                        }
                if (calendar[Calendar.DAY_OF_MONTH] == 1) if (calendar[Calendar.MONTH] == 0) yearFormat else yearMonthFormat else null
            } else {
                // adjusted is a whole number of days at local midnight. For example, UTC+8 and
                // 16:00 UTC give 24:00, so that candle shows month-day.
                if (adjusted % 86400000L == 0L) {
                    monthDayFormat
                } else if (adjusted % labelInterval == 0L) {
                    hourMinuteFormat
                } else {
                    null
                }
            }
            if (format == null) {
                continue
            }
            // The slot centre relative to the first visible candle; with 10 px slots, the third
            // visible candle sits at 25.
            val offset = (i - first) * interval + halfInterval
            // A label too close to the previous one is skipped.
            if (offset - lastLabelOffset < labelWidth) {
                continue
            }
            lastLabelOffset = offset.toFloat()
            canvas.drawLine(lastLabelOffset, tickY, lastLabelOffset, tickBottom, gridPaint)
            canvas.drawText(format.format(Date(time)), lastLabelOffset, labelY, textPaint)
        }
    }

    override fun applyTheme(theme: Theme?) {
        if (theme == null) {
            return
        }
        // Text and tick colours come from index 5 of the theme's text and grid colours.
        textPaint.color = theme.getTextColor(5)
        gridPaint.color = theme.getGridColor(5)
    }

    override fun recycle() {}
}
