/*
 * Draws every line of a MultiSeriesData across the visible timeline, each in its own theme colour,
 * plus an optional dashed line at value zero. draw looks up the area, timeline, scale and series
 * by name, and quits quietly if any is missing or if the series is of another type. applyTheme
 * must have stored a theme for the per-line colours to apply.
 */
package app.chart.render

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.theme.Theme

@Hide
class ParallelLineRenderer(
        chartContext: ChartContext,
        name: String
) : BaseRenderer(chartContext, name) {
    /**
     * Kept so that draw can pick a colour for each line index.
     */
    private var theme: Theme? = null
    private val linePaint: Paint
    private val dashPaint: Paint
    private val path = Path()
    private var lineVisible = true

    init {
        val lineWidth = Dimensions.dipToPx(1)
        linePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = lineWidth.toFloat()
            isAntiAlias = true
        }

        // The zero line is half the width of the data lines and is dashed with equal on and off
        // lengths.
        dashPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = lineWidth.toFloat() / 2
            val dashLen = Dimensions.dipToPx(4).toFloat()
            pathEffect = DashPathEffect(floatArrayOf(dashLen, dashLen), 0f)
        }
    }

    override fun draw(canvas: Canvas) {
        val port = chartContext.dataManager.getArea(areaName) ?: return
        val timeline = chartContext.dataManager.getTimeline(timelineName) ?: return
        val scale = chartContext.dataManager.getScale(areaName) ?: return
        val data = chartContext.dataManager.getDataSeries(seriesName) ?: return
        if (data !is MultiSeriesData) return

        if (lineVisible) {
            // Value 0.0 is mapped through the same scale as the lines, so the dashed line marks
            // zero on the data's axis.
            val zero = scale.valueToY(0.0)
            path.reset()
            path.moveTo(port.left(), zero)
            path.lineTo(port.right(), zero)
            canvas.drawPath(path, dashPaint)
        }


        val lines = data.getLineSeries()

        val first = timeline.startIndex()
        val last = timeline.endIndex()
        val interval = timeline.itemWidth()
        val offset = timeline.scrollOffset()

        if (lines.isNotEmpty()) {
            val theme = theme
            for (i in lines.indices) {
                val line = lines[i]?.let { if (it.isEmpty()) null else it } ?: continue
                if (theme != null) {
                    // Without a theme the paint keeps its last colour, so all lines share it.
                    linePaint.color = theme.getParallelLineColor(i)
                }

                // A line with no value at the first visible index is skipped entirely.
                val startValue = line.getOrNull(first) ?: continue
                // Points sit in the middle of each slot, shifted by the scroll. With an interval
                // of 10 and an offset of 3, the first point is at x = 2.
                var x = interval.toFloat() / 2 - offset
                var y = scale.valueToY(startValue)
                if (last <= first) continue
                var nextX = x
                for (j in first until last) {
                    // A missing value skips drawing but keeps x and nextX unchanged, so later points
                    // are drawn one interval closer than their index.
                    val value = line.getOrNull(j) ?: continue
                    val current = scale.valueToY(value)
                    // Each segment joins the previous point to the next; the first iteration draws
                    // a zero-length segment because nextX starts equal to x.
                    canvas.drawLine(x, y, nextX, current, linePaint)
                    x = nextX
                    y = current
                    nextX += interval
                }
            }
        }
    }

    override fun applyTheme(theme: Theme?) {
        this.theme = theme
        if (theme != null) {
            linePaint.color = theme.emLineColor
            dashPaint.color = theme.parallelSelectionColor
        }
    }

    override fun recycle() {}
    /**
     * This only controls the dashed zero line; the data lines are always drawn.
     */
    fun setLineVisible(lineVisible: Boolean) {
        this.lineVisible = lineVisible
    }
}
