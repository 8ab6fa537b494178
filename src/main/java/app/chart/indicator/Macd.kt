/*
 * Computes three series from closing prices. The MACD line is the difference of two EMAs with
 * periods from params 0 and 1, the signal line is an EMA of that difference with the period from
 * param 2, and the histogram is twice their gap. Each series is filled only when its own visible
 * item is on.
 */
package app.chart.indicator

import app.indicator.EmaCalculator
import app.kline.chartutil.ListUtils
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class Macd(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : BaseIndicator(chartContext, name, config) {

    override fun getDecimalPlaces(): Int {
        return KLineManager.getInstance().decimal
    }


    override fun calculate(dataContext: IndicatorData) {
        super.calculate(dataContext)
        reset()
        val dataCount = dataContext.count
        val data = dataContext.closeList

        val n1 = config.indicatorParams[0].value
        val n2 = config.indicatorParams[1].value
        val n3 = config.indicatorParams[2].value

        val v1 = config.visibleItems[0].visible
        val v2 = config.visibleItems[1].visible
        val v3 = config.visibleItems[2].visible

        val ema1 = ListUtils.padStartNaN(dataCount, EmaCalculator().ema(data, n1, true))
        val ema2 = ListUtils.padStartNaN(dataCount, EmaCalculator().ema(data, n2, true))
        val macd = ema1.mapIndexed { index, d -> d - ema2[index] }.let { ListUtils.padStartNaN(dataCount, it) }
        // withoutLeadingNaN is applied before the signal EMA so it starts on real MACD values, and
        // padStartNaN then realigns the result to the candle count.
        val dea = ListUtils.withoutLeadingNaN(macd).let { ListUtils.padStartNaN(dataCount, EmaCalculator().ema(it, n3, true)) }

        if (v1) series[0] = ListUtils.padStartNaN(dataCount, macd).toDoubleArray()
        if (v2) series[1] = ListUtils.padStartNaN(dataCount, dea).toDoubleArray()
        // The histogram needs dea even when series 1 is hidden. For example, macd 0.5 and dea 0.3
        // give 2 × 0.2 = 0.4.
        if (v3) series[2] = macd.mapIndexed { index, d -> 2 * (d - dea[index]) }
            .let { ListUtils.padStartNaN(dataCount, it) }
            .toDoubleArray()
    }
}
