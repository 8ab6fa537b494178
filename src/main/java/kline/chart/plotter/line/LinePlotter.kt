/*
 * Draws a candle series' close prices over the visible items as stroked segments. Unless hideFill
 * was called, it also fills a closed path that runs from the baseline up through the same points
 * and back down.
 */
package kline.chart.plotter.line

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.kline.chartutil.SocketPriceUtils
import app.chart.renderer.BaseRenderer
import app.chart.renderer.CandleSeries
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.theme.Theme
import sp.aicoin_kline.util.KlineManagerUtil

@Hide
class LinePlotter(
    chartContext: ChartContext, name: String
) : BaseRenderer(chartContext, name) {


    private val linePaint: Paint
    private val fillPaint: Paint
    private val linePath = Path()
    private var fillVisible = true

    init {
        linePaint = Paint()
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 2f
        linePaint.isAntiAlias = true

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        fillPaint.style = Paint.Style.FILL
    }

    override fun draw(canvas: Canvas) {

        val dataManager = chartContext.dataManager
        val area = dataManager.getArea(areaIndex) ?: return
        val timeline = dataManager.getTimeline(timelineIndex) ?: return
        val priceScale = dataManager.getPriceScale(areaIndex) ?: return
        val range = dataManager.getSeriesRange(timelineIndex) ?: return
        // The last item of the series range has its live socket price applied before plotting.
        val rightIndex = range.size() - 1

        val series = dataManager.getDataSeries(seriesName) ?: return
        val items = (series as CandleSeries).items() ?: return

        val iStart = timeline.startIndex()
        val iEnd = timeline.endIndex()
        val offsetX = timeline.offset()
        val step = timeline.itemWidth()

        // x starts at the first visible item's center minus the scroll offset; for example, step
        // 10 and offset 3 give 2.
        var x1 = (step / 2 - offsetX)
        var y1 = priceScale.toY(items[iStart].close)


        var lastX = 0f
        // With Y reversal on, the fill baseline is the area's top instead of its bottom.
        val bottom = if (KlineManagerUtil.isSwitchOn(IndicatorType.Y_REVERSAL)) {
            area.top
        } else {
            area.bottom
        }
        linePath.reset()
        linePath.moveTo(x1, bottom)
        linePath.lineTo(x1, y1)

        var x2 = x1
        // iEnd is exclusive; on the first pass x2 equals x1, so the first segment has zero length,
        // and each later point sits one item width further right.
        for (i in iStart until iEnd) {
            var item = items[i]

            // 最右侧一项单独处理
            if (i == rightIndex) {
                item = SocketPriceUtils.applySocketPrice(item)
            }

            val y = priceScale.toY(item.close)
            // A NaN y is left out of the path, and lastX keeps the last added x, where the path
            // drops back to the baseline.
            if (!y.isNaN()) {
                linePath.lineTo(x2, y)
                lastX = x2
            }
            canvas.drawLine(x1, y1, x2, y, linePaint)
            x1 = x2
            x2 += step
            y1 = y
        }

        linePath.lineTo(lastX, bottom)
        linePath.close()

        if (fillVisible) {
            canvas.drawPath(linePath, fillPaint)
        }
    }

    override fun applyTheme(theme: Theme?) {
        if (theme == null) {
            return
        }

        linePaint.color = theme.emLineColor
        fillPaint.color = theme.emLineShadowColor
    }

    override fun reset() {

    }

    fun hideFill() {
        // Nothing in this class turns the fill back on.
        fillVisible = false
    }
}
