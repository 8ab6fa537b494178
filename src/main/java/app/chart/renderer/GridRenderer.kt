/*
 * Draws a horizontal grid line across the price area at each gradation of its price scale, but
 * only when the grid switch is on. applyTheme reads that switch and sets both paints, so it must
 * run before draw shows any lines.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import app.kline.chartutil.NumberFormatter
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.LogScale
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.theme.Theme
import sp.aicoin_kline.util.KlineManagerUtil

@Hide
internal class GridRenderer(chartContext: ChartContext, name: String) :
    BaseRenderer(chartContext, name) {
    private var gridPaint = Paint()
    private var valueLinePaint = Paint()
    /**
     * Read only in applyTheme, so a change to GRID_VISIBILITY appears after the next theme
     * application.
     */
    private var gridEnabled = false

    override fun draw(canvas: Canvas) {
        val cm = context.dataManager
        val area = cm.findArea(priceName) ?: return
        val scale = cm.priceScale(priceName) ?: return
        cm.mainSeries() ?: return
        // A scale with zero range draws no grid.
        if (scale.range() == 0.0) {
            return
        }
        val isLogScale = scale is LogScale
        if (!gridEnabled) return
        val left = area.left().toFloat()
        val right = area.right().toFloat()
        val gradations = scale.gradations()
        for (price in gradations) {
            val y = scale.toY(price.toDouble())
            // Each gradation is mapped to y and back to a value; on a LogScale, a line whose
            // absolute value formats as "0.00" uses valueLinePaint instead of gridPaint.
            val value = scale.valueAt(y)
            val absValue = kotlin.math.abs(value)
            val valueString = NumberFormatter.formatTwoDecimals(absValue)
            val paint = if (valueString == "0.00" && isLogScale) valueLinePaint else gridPaint
            canvas.drawLine(left, y, right, y, paint)
        }
    }

    override fun applyTheme(theme: Theme?) {
        if (theme == null) {
            return
        }
        gridEnabled = KlineManagerUtil.isSwitchOn(IndicatorType.GRID_VISIBILITY)
        gridPaint.strokeWidth = 1f
        gridPaint.style = Paint.Style.STROKE
        gridPaint.color = theme.getGridColor(1)
        // A copy of gridPaint, so it shares width and style, then recoloured.
        valueLinePaint = Paint(gridPaint)
        valueLinePaint.color = theme.getColor("value_indicator_line_color_0")
    }

    override fun reset() {}
}
