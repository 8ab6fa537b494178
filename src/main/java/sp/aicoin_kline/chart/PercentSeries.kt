package sp.aicoin_kline.chart

import app.chart.renderer.ChartContext
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.pow
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.util.Dimensions

/**
 * A value axis labelled in percent of the first entry shown: its ticks sit at whole steps of 1, 2
 * or 5 (times a power of ten) percent above and below that entry's close.
 */
@Hide
open class PercentSeries(chartContext: ChartContext, name: String) : ChartAxis(chartContext, name) {
    private val levels = ArrayList<Double>()

    /** The percent of each tick in [values], in the same order. */
    fun levels(): List<Double> = levels

    override fun layout(width: Int) {
        values.clear()
        levels.clear()
        val base = chartContext.dataManager.getTimeline(prefix)?.baseValue() ?: return
        if (range <= 0.0 || width < 1 || base.isNaN() || base == 0.0) {
            return
        }
        val span = range / base * 100
        val maxTicks = (width / Dimensions.dipToPx(30)).coerceAtLeast(1)
        var step = 10.0.pow(floor(kotlin.math.log10(span / maxTicks)))
        for (factor in listOf(1.0, 2.0, 5.0, 10.0)) {
            if (span / (step * factor) <= maxTicks) {
                step *= factor
                break
            }
        }
        var percent = floor((maxValue / base - 1) * 100 / step) * step
        val lowest = ceil((minValue / base - 1) * 100 / step) * step
        while (percent >= lowest && levels.size < 30) {
            levels.add(percent)
            values.add(base * (1 + percent / 100))
            percent -= step
        }
    }
}
