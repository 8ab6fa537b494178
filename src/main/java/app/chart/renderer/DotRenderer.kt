/*
 * Draws a hollow, anti-aliased circle at each visible value of an indicator's first series.
 * applyTheme looks up and stores the timeline, value axis and indicator, and sets the colour and
 * radius. draw reads only those stored fields, so nothing appears until applyTheme has run with a
 * non-null theme on a BaseIndicator source.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.indicator.BaseIndicator
import app.kline.chartutil.NumberFormatter
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Timeline
import sp.aicoin_kline.chart.ValueAxis
import sp.aicoin_kline.theme.Theme

@Hide
class DotRenderer internal constructor(
        chartContext: ChartContext,
        name: String) : BaseRenderer(chartContext, name) {
    private var timeline: Timeline? = null
    private var valueMapper: ValueAxis? = null
    private var indicatorData: BaseIndicator? = null
    private val circlePaint = Paint()
    private var radius = 0f

    override fun applyTheme(theme: Theme?) {
        theme ?: return
        val dataManager = chartContext.dataManager
        circlePaint.setColor(theme.getAccessoryColor(0))
        dataManager.findArea(areaName)
        timeline = dataManager.findTimeline(dataSetName)
        valueMapper = dataManager.findValueAxis(areaName)
        val chartData = dataSource
        if (chartData is BaseIndicator) indicatorData = chartData
        radius = NumberFormatter.dipToPixels(2f, 1)
    }

    override fun draw(canvas: Canvas) {
        val timeline = timeline ?: return
        val valueMapper = valueMapper ?: return
        val indicatorData = indicatorData ?: return
        val range = valueMapper.range
        // With a zero value range there is no span to map values onto, so the method returns
        // without drawing.
        if (range == 0.0) return
        val ds = indicatorData.series[0]
        if (ds.isEmpty()) return
        // Dots are drawn only while the first visible item of the indicator's config is marked
        // visible.
        if (!indicatorData.config.getVisibleItems()[0].getVisible()) return

        val itemWidth = timeline.itemWidth
        var startIndex = timeline.startIndex
        val endIndex = timeline.endIndex
        val scrollX = timeline.scrollOffset

        // Centres step one item width from half a width, less the scroll offset. For example,
        // width 10 and offset 3 give 2, 12, 22 and so on.
        var centerX = itemWidth / 2f - scrollX
        for (i in startIndex until endIndex) {
            val value = ds[i]
            val y = valueMapper.valueToY(value)
            // A NaN value draws no circle, but centerX still advances so later dots keep their
            // slots.
            if (!value.isNaN()) {
                canvas.drawCircle(centerX, y.toFloat(), radius, circlePaint)
            }

            centerX += itemWidth
        }
    }

    override fun release() {}

    init {
        circlePaint.setStyle(Paint.Style.STROKE)
        circlePaint.setStrokeWidth(3f)
        circlePaint.setAntiAlias(true)
    }
}
