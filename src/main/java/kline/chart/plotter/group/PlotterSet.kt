/*
 * Draws child renderers at the same canvas origin and forwards theme, reset and click calls to
 * each of them.
 */
package kline.chart.plotter.group

import android.graphics.Canvas
import app.chart.renderer.BaseRenderer
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.theme.Theme

/**
 *
 * 集合渲染
 * <p>
 */
@Hide
class PlotterSet(
    chartContext: ChartContext, name: String, val plotters: Array<BaseRenderer>
) : BaseRenderer(chartContext, name) {

    override fun draw(canvas: Canvas) {

        plotters.forEach {
            it.draw(canvas)
        }
    }

    override fun applyTheme(theme: Theme?) {
        plotters.forEach { it.applyTheme(theme) }
    }


    override fun reset() {
        plotters.forEach { it.reset() }
    }

    override fun handleClick(dsName: String, x: Int, y: Int): Boolean {
        // Every child gets the click, even after an earlier one reports a hit; the result is true
        // if any child handled it.
        var hit = false
        plotters.forEach {
            if (it.handleClick(dsName, x, y)) {
                hit = true
            }
        }

        return hit
    }
}
