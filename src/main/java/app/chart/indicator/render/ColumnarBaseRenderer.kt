package app.chart.indicator.render

import android.graphics.Canvas
import android.graphics.Paint
import app.chart.indicator.BaseIndicator
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import app.chart.renderer.PaintFactory
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.ColumnarPaintType
import sp.aicoin_kline.theme.Theme

/**
 * Draws the indicator registered under defaultDataKey as columns from zero to each value of the
 * entries the timeline shows: filled or hollow, in the theme's rising and falling colours.
 */
@Hide
internal open class ColumnarBaseRenderer(
    chartContext: ChartContext,
    private val defaultDataKey: String,
    private val columnarPaintType: ColumnarPaintType,
) : BaseRenderer(chartContext, defaultDataKey) {
    /** Filled and hollow paints for rising, falling and flat columns, set with the theme. */
    var fillPaints: Array<Paint> = emptyArray()
    var strokePaints: Array<Paint> = emptyArray()
    var isFilled: Boolean = true

    fun indicator(): BaseIndicator? = chartContext.dataManager.findDataSeries(defaultDataKey) as? BaseIndicator

    fun paintType(): ColumnarPaintType = columnarPaintType

    override fun applyTheme(theme: Theme?) {
        theme ?: return
        fillPaints = arrayOf(theme.positiveColor, theme.negativeColor, theme.unchangedColor).map {
            PaintFactory.create(false).apply {
                style = Paint.Style.FILL
                color = it
            }
        }.toTypedArray()
        strokePaints = fillPaints.map { Paint(it).apply { style = Paint.Style.STROKE } }.toTypedArray()
    }

    /** Each visible series in turn, rising columns in the first paint and falling ones in the second. */
    override fun draw(canvas: Canvas) {
        val indicator = indicator() ?: return
        if (fillPaints.isEmpty()) return
        val paints = if (isFilled) fillPaints else strokePaints
        indicator.series.forEachIndexed { index, values ->
            if (indicator.config.visibleItems.getOrNull(index)?.visible == true) {
                drawSeries(canvas, paints[index % 2], values, indicator.timestamps)
            }
        }
    }

    /**
     * A column from zero to each value of the entries shown, two thirds of an entry wide; NaN
     * leaves a gap. With timestamps the values belong to those times, else to the entry of the
     * same index.
     */
    open fun drawSeries(canvas: Canvas, paint: Paint, values: DoubleArray, timestamps: Array<Long>) {
        val manager = chartContext.dataManager
        val timeline = manager.findTimeline(name) ?: return
        val axis = manager.findValueAxis(priceName) ?: return
        if (axis.range == 0.0) return
        val zero = axis.toY(0.0)
        val half = timeline.itemWidth() / 3
        for (index in timeline.firstIndex()..timeline.lastIndex()) {
            val at = if (timestamps.isEmpty()) index else timestamps.indexOf(timeline.timeAt(index))
            val value = values.getOrNull(at) ?: Double.NaN
            if (value.isNaN()) continue
            val x = timeline.indexToX(index)
            val y = axis.toY(value)
            canvas.drawRect(x - half, minOf(y, zero), x + half, maxOf(y, zero), paint)
        }
    }

    override fun reset() {}
}
