/*
 * Chooses which of two renderers draws, using the mode read once from indicator value 14 and the
 * timeline's scale. reset and applyTheme reach both renderers, so the one not drawing keeps
 * current colours for when the scale changes.
 */
package app.chart.renderer

import android.graphics.Canvas
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide
class PlotterSwitch(
    ctx: ChartContext,
    prefix: String,
    indicatorColumnarPlotter: BaseRenderer,
    indicatorStickPlotter: BaseRenderer
) : BaseRenderer(ctx, prefix) {

    private val columnarPlotter: BaseRenderer
    private val stickPlotter: BaseRenderer
    private val displayMode: Int
    private val plotters: Array<out BaseRenderer>

    init {
        columnarPlotter = indicatorColumnarPlotter
        stickPlotter = indicatorStickPlotter

        displayMode = KLineManager.getInstance().getIndicatorValue(14)
        plotters = arrayOf(columnarPlotter, stickPlotter)

    }

    override fun reset() {
        for (p in plotters) {
            p.reset()
        }
    }

    override fun draw(canvas: Canvas) {
        val timeline = getDrawer().timeline ?: return
        // Modes 0 and 1 switch at scale 7: scale 6.5 draws the stick renderer and 7 the columnar
        // one. Mode 2 is always columnar, and any other mode draws nothing.
        val plotter = when (displayMode) {
            0, 1 -> {
                val scale = timeline.scale
                if (scale < 7) {
                    stickPlotter
                } else {
                    columnarPlotter
                }
            }
            2 -> columnarPlotter
            else -> {
                return
            }
        }
        plotter.draw(canvas)
    }

    override fun applyTheme(theme: Theme?) {
        for (p in plotters) {
            p.applyTheme(theme)
        }
    }
}
