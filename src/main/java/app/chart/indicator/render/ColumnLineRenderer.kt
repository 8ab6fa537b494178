/*
 * Draws a MACD-style panel: columns from the third series against the zero line, plus two
 * polylines from the first and second series. applyTheme both sets the paint colours and resolves
 * the timeline, value axis and data series from the chart's data manager. draw does nothing until
 * applyTheme has bound all three, so applyTheme must run first. Each visible index maps to one
 * slot of timeline.itemWidth(), shifted left by the scroll offset.
 */
package app.chart.indicator.render

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.indicator.Macd
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import app.chart.renderer.DataSeries
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Timeline
import sp.aicoin_kline.chart.ValueAxis
import sp.aicoin_kline.theme.Theme

@Hide
internal class ColumnLineRenderer(
        chartContext: ChartContext, defaultDataKey: String
) : BaseRenderer(chartContext, defaultDataKey) {

    /**
     * All four paints get a stroke width of 2. Columns are drawn with drawLine, so that width sets
     * the column thickness even for the FILL paints.
     */
    val positivePaint: Paint = Paint()
    val negativePaint: Paint = Paint()
    val line1Paint: Paint = Paint()
    val line2Paint: Paint = Paint()

    private var timeline: Timeline? = null
    private var yAxis: ValueAxis? = null
    private var indicatorData: DataSeries? = null
    /**
     * All three flags start true and nothing shown changes them; draw checks each flag before
     * drawing that part.
     */
    private var showLine1 = true
    private var showLine2 = true
    private var showColumns = true

    init {
        positivePaint.style = Paint.Style.FILL
        negativePaint.style = Paint.Style.FILL
        positivePaint.strokeWidth = 2f
        negativePaint.strokeWidth = 2f
        line1Paint.style = Paint.Style.STROKE
        line1Paint.isAntiAlias = true
        line1Paint.strokeWidth = 2f
        line2Paint.style = Paint.Style.STROKE
        line2Paint.isAntiAlias = true
        line2Paint.strokeWidth = 2f
    }

    override fun onReset() {
    }

    override fun draw(canvas: Canvas) {
        val timeline = this.timeline ?: return
        val yAxis = this.yAxis ?: return
        val indicatorData = this.indicatorData ?: return
        // A zero axis range leaves no span to map values onto, so nothing is drawn.
        if (yAxis.range() == 0.0) {
            return
        }
        val macd = indicatorData as Macd
        val values = macd.series
        if (values.isEmpty()) {
            return
        }
        val itemWidth = timeline.itemWidth()
        val start = timeline.startIndex()
        val end = timeline.endIndex()
        val offset = timeline.scrollOffset()
        val zeroY = yAxis.valueToY(0.0)
        val m1List = values[0]
        val m2List = values[1]
        val mhList = values[2]

        // Starts at the centre of the first visible slot. For example, itemWidth 10 and offset 3
        // give x = 2, then 12, 22 and so on.
        var columnX: Float = itemWidth / 2 - offset
        // Negative columns are drawn at the slot centre, in line with the positive ones.
        var left: Float = itemWidth / 2 - offset
        // 上一根的中心 X，每根都会更新
        var preColumnX = -1f
        // -1 marks that no earlier point exists, so the first valid value only records its y and
        // draws no segment.
        var line1PrePointY = -1f
        var line2PrePointY = -1f

        for (i in start until end) {
            // The size check lets a series shorter than the visible range simply stop drawing, and
            // a NaN value leaves its slot without a column.
            if (i < mhList.size && !mhList[i].isNaN()) {
                val value = mhList[i]
                // Non-negative values run from the value down to zeroY and negative ones from
                // zeroY to the value. A value of exactly 0 draws a zero-length line.
                if (value >= 0) {
                    if (showColumns) {
                        canvas.drawLine(columnX, yAxis.valueToY(value), columnX, zeroY, positivePaint)
                    }
                } else {
                    if (showColumns) {
                        canvas.drawLine(left, zeroY, left, yAxis.valueToY(value), negativePaint)
                    }
                }
            }

            if (i < m1List.size && !m1List[i].isNaN()) {
                val value = m1List[i]
                val y = yAxis.valueToY(value)
                val x: Float = columnX
                // After a NaN gap the stored y still holds the last valid point, so the segment
                // starts at the previous slot's x with that older y.
                if (i > start && showLine1 && line1PrePointY != -1f) {
                    canvas.drawLine(preColumnX, line1PrePointY, x, y, line1Paint)
                }
                line1PrePointY = y
            }

            if (i < m2List.size && !m2List[i].isNaN()) {
                val value = m2List[i]
                val y = yAxis.valueToY(value)
                val x: Float = columnX
                if (i > start && showLine2 && line2PrePointY != -1f) {
                    canvas.drawLine(preColumnX, line2PrePointY, x, y, line2Paint)
                }
                line2PrePointY = y
            }
            // All x trackers advance every slot, even on NaN, so x always stays tied to the index.
            left += itemWidth
            preColumnX = columnX
            columnX += itemWidth
        }
    }

    override fun applyTheme(theme: Theme?) {
        theme ?: return
        positivePaint.color = theme.positiveColor
        negativePaint.color = theme.negativeColor
        line1Paint.color = theme.getAccessoryColor(0)
        line2Paint.color = theme.getAccessoryColor(1)
        val chartManager = chartContext.dataManager
        chartManager.attach(dataKey)
        timeline = chartManager.timelineFor(timelineKey)
        yAxis = chartManager.yAxisFor(dataKey)
        indicatorData = chartManager.seriesFor(seriesKey)
    }
}
