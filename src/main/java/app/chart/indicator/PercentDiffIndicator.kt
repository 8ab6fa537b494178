/*
 * For each visible series slot, computes the percentage gap between each close and the rolling sum
 * of the last n closes, with n taken from the parameter at the same index.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.RollingWindow
import app.indicator.basic.RunningSum
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
internal class PercentDiffIndicator(
    chartContext: ChartContext,
    name: String,
    indicatorConfig: IndicatorConfig,
) : BaseIndicator(chartContext, name, indicatorConfig) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val count = dataContext.count
        val closeList = dataContext.closeList

        for (index in 0 until seriesCount) {
            if (!(config.visibleItems[index].visible)) continue
            val n = config.indicatorParams[index].value

            val sumN = ListUtils.padStartNaN(count, RollingWindow.computeDefault(RunningSum(), closeList, n))
            // With n = 2 and closes 10 and 10, the sum is 20, giving (10 − 20) / 20 × 100 = −50;
            // NaN padding in sumN gives NaN, and a zero sum divides by zero.
            series[index] = sumN.mapIndexed { i, sum -> (closeList[i] - sum) / sum * 100 }.toDoubleArray()
        }
    }
}
