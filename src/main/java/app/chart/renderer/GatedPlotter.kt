/*
 * Wraps another renderer under the same name and hides it on narrow timelines. When the mode read
 * once from indicator value 14 is 0, draw and supportsDataSet pass through only at a timeline
 * scale of 5 or more, and with no timeline nothing passes. reset and applyTheme always pass
 * through.
 */
package app.chart.renderer

import android.graphics.Canvas
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide
class GatedPlotter(ctx: ChartContext, private val plotter: BaseRenderer) : BaseRenderer(ctx, plotter.rawName) {

    private val displayMode: Int

    override val priority: Int
        get() {
            val timeline = getDrawer().timeline ?: return 0
            // Priority tests itemWidth rather than scale. In mode 0 a width below 5, or NaN, gives
            // 0.
            if (!(timeline.itemWidth >= 5.0f) && displayMode == 0) {
                return 0
            }
            return plotter.priority
        }

    init {
        this.displayMode = KLineManager.getInstance().getIndicatorValue(14)
    }

    override fun reset() {
        plotter.reset()
    }

    override fun draw(canvas: Canvas) {
        val timeline = getDrawer().timeline ?: return
        if (!(timeline.scale >= 5.0f) && displayMode == 0) {
            return
        }
        plotter.draw(canvas)
    }

    override fun supportsDataSet(dsName: String, min: Int, max: Int): Boolean {
        val timeline = getDrawer().timeline ?: return false
        if (!(timeline.scale >= 5.0f) && displayMode == 0) {
            return false
        }
        return plotter.supportsDataSet(dsName, min, max)
    }

    override fun applyTheme(theme: Theme?) {
        plotter.applyTheme(theme)
    }
}
