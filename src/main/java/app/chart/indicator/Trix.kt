/*
 * Chains three stages over closing prices. It applies ShiftCalculator with param 0, then
 * Stochastic with param 1 using the shifted values as high, low and close alike, then a ScaledSum
 * window with param 2 for series 0. A second ScaledSum with param 3 runs over that result for
 * series 1.
 */
package app.chart.indicator

import app.indicator.basic.ScaledSum
import app.indicator.basic.ShiftCalculator
import app.indicator.basic.Stochastic
import app.kline.chartutil.ListUtils
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class Trix(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : BaseIndicator(chartContext, name, config) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val closeList = dataContext.closeList
        val count = dataContext.count

        val n1 = config.indicatorParams[0].value
        val n2 = config.indicatorParams[1].value
        val n3 = config.indicatorParams[2].value
        val m = config.indicatorParams[3].value

        val v1 = config.visibleItems[0].visible
        val v2 = config.visibleItems[1].visible

        // withoutLeadingNaN is applied before Stochastic, and padStartNaN realigns the stochastic
        // output to count.
        val source = ShiftCalculator.shift(n1, closeList).let { ListUtils.withoutLeadingNaN(it) }
        val stochastic = Stochastic.compute(source, source, source, n2).let { ListUtils.padStartNaN(count, it) }
        val sma1 = ScaledSum().computeWindows(stochastic, n3, true)

        if (v1) series[0] = ListUtils.padStartNaN(count, sma1).toDoubleArray()
        if (v2) {
            // sma1 holds nullable values, so nulls become NaN before the second pass. sma1 is
            // computed even when series 0 is hidden because series 1 depends on it.
            val sma2 = ScaledSum().computeWindows(sma1.map { it ?: Double.NaN }, m, true)
            series[1] = ListUtils.padStartNaN(count, sma2).toDoubleArray()
        }
    }

}
