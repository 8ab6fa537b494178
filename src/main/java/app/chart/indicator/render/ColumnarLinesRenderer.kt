package app.chart.indicator.render

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import app.chart.indicator.BaseIndicator
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import app.chart.renderer.PaintFactory
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.ColumnarPaintType
import sp.aicoin_kline.theme.Theme

/**
 * Draws the lines of the indicator registered under defaultDataKey, each visible series in the
 * theme's colour for its index, over the entries the timeline shows.
 */
@Hide
internal open class ColumnarLinesRenderer(
    chartContext: ChartContext,
    defaultDataKey: String,
    columnarPaintType: ColumnarPaintType,
) : ColumnarBaseRenderer(chartContext, defaultDataKey, columnarPaintType) {
    var paints: Array<Paint> = emptyArray()

    override fun applyTheme(theme: Theme?) {
        theme ?: return
        val count = indicator()?.seriesCount ?: 0
        paints = Array(count) { index ->
            PaintFactory.create(true).apply {
                style = Paint.Style.STROKE
                strokeWidth = Theme.LINE_WIDTH
                color = theme.getParallelLineColor(index)
            }
        }
    }

    override fun draw(canvas: Canvas) {
        val indicator = indicator() ?: return
        if (paints.isEmpty()) return
        indicator.series.forEachIndexed { index, values ->
            if (indicator.config.visibleItems.getOrNull(index)?.visible == true) {
                drawSeries(canvas, paints[index % paints.size], values, indicator.timestamps)
            }
        }
    }

    /**
     * Joins the values of the entries shown into one line, breaking it where a value is NaN. With
     * timestamps the values belong to those times, else to the entry of the same index.
     */
    override fun drawSeries(canvas: Canvas, paint: Paint, values: DoubleArray, timestamps: Array<Long>) {
        val manager = chartContext.dataManager
        val timeline = manager.findTimeline(name) ?: return
        val axis = manager.findValueAxis(priceName) ?: return
        if (axis.range == 0.0) return
        val path = Path()
        var open = false
        for (index in timeline.firstIndex()..timeline.lastIndex()) {
            val at = if (timestamps.isEmpty()) index else timestamps.indexOf(timeline.timeAt(index))
            val value = values.getOrNull(at) ?: Double.NaN
            if (value.isNaN()) {
                open = false
                continue
            }
            val x = timeline.indexToX(index)
            val y = axis.toY(value)
            if (open) path.lineTo(x, y) else path.moveTo(x, y)
            open = true
        }
        canvas.drawPath(path, paint)
    }

    override fun reset() {}
}
