/*
 * Fills up to seriesCount series, each an EmaCalculator result over closing prices, with visible
 * item i and param i paired to series i.
 */
package app.chart.indicator

import app.indicator.EmaCalculator
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class MovingAverage(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : BaseIndicator(chartContext, name, config) {

    override fun getDecimalPlaces(): Int {
        return KLineManager.getInstance().decimal
    }


    override fun calculate(dataContext: IndicatorData) {
        reset()
        val calculator = EmaCalculator()
        val data = dataContext.closeList

        for (i in 0 until seriesCount) {
            // One calculator serves every series, so it is reset before each one so that no state
            // carries over from the previous period.
            calculator.reset()
            var visible = config.visibleItems[i].visible
            val n = config.indicatorParams[i].value
            // A period of 0 hides the series instead of computing it.
            if (n == 0) visible = false

            if (visible) {
                val result = calculator.ema(data, n, true)
                series[i] = result.toDoubleArray()
            }
        }
    }

}
