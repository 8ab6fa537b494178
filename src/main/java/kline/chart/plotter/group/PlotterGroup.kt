/*
 * Draws child renderers in order, each shifted below the previous one by its positive yOffset, and
 * passes theme and reset calls to every child.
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
class PlotterGroup(
    chartContext: ChartContext, name: String, val plotters: Array<BaseRenderer>
) : BaseRenderer(chartContext, name) {

    override fun draw(canvas: Canvas) {
        // Offsets add up, so yOffsets 20 and 30 shift the third child down 50 pixels; zero or
        // negative offsets add nothing, and restoring the count undoes every shift.
        val saveCount = canvas.save()

        plotters.forEach {
            it.draw(canvas)

            val yOffset = it.yOffset()
            if (yOffset > 0) {
                canvas.translate(0f, yOffset.toFloat())
            }
        }

        canvas.restoreToCount(saveCount)
    }

    override fun applyTheme(theme: Theme?) {
        plotters.forEach { it.applyTheme(theme) }
    }

    override fun reset() {
        plotters.forEach { it.reset() }
    }
}
