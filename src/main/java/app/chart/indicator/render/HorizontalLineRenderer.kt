/*
 * Draws fixed dashed horizontal reference lines across the chart area, one for each value given to
 * the constructor. Each line is mapped to a y position through the value axis found by
 * ChartLookup. A line is drawn only when its value lies strictly inside the axis range. applyTheme
 * colours each line from a theme key built from its index.
 */
package app.chart.indicator.render

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.core.ChartLookup
import sp.aicoin_kline.theme.Theme

@Hide
internal class HorizontalLineRenderer(
        private val lineValues: DoubleArray,
        chartContext: ChartContext,
        defaultDataKey: String
) : BaseRenderer(chartContext, defaultDataKey) {

    override fun getCore(): ChartLookup {
        return core
    }

    private val lineCount: Int = lineValues.size
    private val core: ChartLookup = ChartLookup(chartContext.dataManager, this)

    /**
     * One dashed paint per value, matched by index to lineValues and to the theme colour keys.
     */
    private val linePaints: Array<Paint> = Array(lineCount) {
        createDashPaint()
    }

    /**
     * A single path is reused: it is reset and rebuilt for every line on each draw.
     */
    val linePath = Path()

    override fun onReset() {
    }

    override fun draw(canvas: Canvas) {
        val yAxisRef = core.periodState ?: return
        val areaRef = core.area ?: return
        for (i in 0 until lineCount) {
            val y = yAxisRef.valueToY(lineValues[i])
            linePath.reset()
            linePath.moveTo(areaRef.left(), y)
            linePath.lineTo(areaRef.right(), y)
            // The comparisons are strict. With max 100 and min 0, a line at 100 or 0 is skipped,
            // and a line at 50 is drawn.
            if (yAxisRef.maxValue() > lineValues[i] && yAxisRef.minValue() < lineValues[i]) {
                canvas.drawPath(linePath, linePaints[i])
            }
        }
    }

    override fun applyTheme(theme: Theme?) {
        theme ?: return
        // Index 1, for example, reads the colour key "value_indicator_line_color_1".
        linePaints.forEachIndexed { index, paint ->
            paint.color = theme.getColor("value_indicator_line_color_$index")
        }
    }
}

private fun createDashPaint(): Paint {
    val paint = Paint()
    paint.style = Paint.Style.STROKE
    paint.strokeWidth = 2f
    // Dashes are 3dp on and 2dp off, starting at phase 0.
    paint.pathEffect = DashPathEffect(
        floatArrayOf(Dimensions.dipToPx(3).toFloat(),
            Dimensions.dipToPx(2).toFloat()),
        0f)
    return paint
}
