/*
 * Plots the percent change of each close against the close period bars earlier. It can also add a
 * RunningSum-smoothed signal of that change over signalPeriod bars.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.RollingWindow
import app.indicator.basic.RunningSum
import app.kline.chartutil.ListUtils
import app.kline.chartutil.MathUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class RateOfChange(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig
) : BaseIndicator(chartContext, name, config) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val size = dataContext.count
        val cList = dataContext.closeList
        val period = config.indicatorParams[0].value
        val signalPeriod = config.indicatorParams[1].value

        val isLineVisible = config.visibleItems[0].visible
        val isEmaVisible = config.visibleItems[1].visible

        // A value needs an earlier close that is period bars back. Bars before index period are
        // NaN.
        val rocList = cList.mapIndexed { index, v ->
            if (index >= period) {
                val base = cList[index - period]
                // For example, a close of 110 against a base of 100 gives 10.
                MathUtils.divide(v - base, base) * 100
            } else {
                Double.NaN
            }
        }

        if (isLineVisible) {
            series[0] =
                ListUtils.padStartNaN(size, rocList).toDoubleArray()
        }

        if (isEmaVisible) {
            // Leading NaNs are removed before smoothing so the window starts at the first real
            // value. padStartNaN then realigns the shorter result to size bars.
            val trimmedRocList = ListUtils.withoutLeadingNaN(rocList)
            val ema = RollingWindow.computeDefault(RunningSum(), trimmedRocList, signalPeriod)
            series[1] = ListUtils.padStartNaN(size, ema).toDoubleArray()
        }
    }

}
