/*
 * Builds two child renderers with the same context, name and starting visibility, and passes
 * theming and reset to both in a fixed order. Each draw picks one child, based on an indicator
 * value read once at construction and on the current bar width.
 */
package app.chart.renderer

import android.graphics.Canvas
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.theme.Theme

@Hide
class CandleVolumeRenderer(
        chartContext: ChartContext,
        name: String,
        initialVisibility: Boolean
) : BaseRenderer(chartContext, name) {
    val candles: VolumeRenderer
    val volume: VolumeBars
    val renderers: Array<BaseRenderer>
    val indicatorType = KLineManager.getInstance()
        .getIndicatorValue(14)

    init {
        val candleRenderer = VolumeRenderer(chartContext, name)
        candleRenderer.visible = initialVisibility
        this.candles = candleRenderer

        val volumeBars = VolumeBars(chartContext, name)
        volumeBars.visible = initialVisibility
        this.volume = volumeBars

        this.renderers = arrayOf(candles, volume)
    }

    override fun applyTheme(theme: Theme?) {
        for (renderer in renderers) {
            renderer.applyTheme(theme)
        }
    }

    override fun draw(canvas: Canvas) {
        val timeline = drawer.timeline ?: return
        val barWidth = timeline.barWidth
        // Example: with value 0 and a bar width of 5, only the volume bars are drawn. A width of 7
        // or more, or a value of 2, draws candles instead. Any other value draws nothing.
        when (indicatorType) {
            0, 1 -> {
                if (barWidth < 7f) {
                    volume.draw(canvas)
                    return
                }
            }
            2 -> {
            }
            else -> return
        }
        candles.draw(canvas)
    }

    override fun reset() {
        for (renderer in renderers) {
            renderer.reset()
        }
    }
}
