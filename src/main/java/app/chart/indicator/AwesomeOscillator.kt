/*
 * Averages each bar's high and low, runs two RunningSum windows of 5 and 34 over that source and
 * subtracts them index by index into series 0. Both lengths are fixed and ignore the config
 * params, and only visible item 0 decides whether anything is computed.
 */
package app.chart.indicator

import app.indicator.RollingWindow
import app.indicator.basic.RunningSum
import app.kline.chartutil.ListUtils
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

/**
 * Difference between the 5- and 34-period windows over the bar midpoints ((high + low) / 2).
 */
@Hide
class AwesomeOscillator(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : BaseIndicator(chartContext, name, config) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val dataCount = dataContext.count
        val highList = dataContext.highList
        val lowList = dataContext.lowList

        val visible = config.visibleItems[0].visible

        if (visible) {
            // Highs and lows are paired by index, so lowList must be at least as long as highList.
            val source = highList.mapIndexed { index, f -> (lowList[index] + f) / 2 }
            val list5 = ListUtils.padStartNaN(dataCount, RollingWindow.computeDefault(RunningSum(), source, 5))
            val list34 = ListUtils.padStartNaN(dataCount, RollingWindow.computeDefault(RunningSum(), source, 34))

            // Any NaN in either list carries into the difference at that index.
            val x = list5.mapIndexed { index, d -> d - list34[index] }
            series[0] = ListUtils.padStartNaN(dataCount, x).toDoubleArray()
        }
    }

}
