/*
 * Draws a single line that is the per-bar mean of four rolling values of the close, each over its
 * own period taken from parameters 0 to 3. Each rolling list is padded at the front with NaN to
 * the bar count, so the same index refers to the same bar in all four before they are averaged.
 */
package app.chart.indicator

import app.indicator.RollingWindow
import app.indicator.basic.RunningSum
import app.chart.renderer.ChartContext
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class MaAverage(chartContext: ChartContext, name: String, config: IndicatorConfig) :
    BaseIndicator(chartContext, name, config) {

    override fun getPrecision(): Int {
        return KLineManager.getInstance().decimal
    }

    public override fun calculate(dataContext: IndicatorData) {
        reset()
        val kCount = dataContext.count

        val closeList = dataContext.closeList
        val n1 = getConfig().indicatorParams[0].value
        val n2 = getConfig().indicatorParams[1].value
        val n3 = getConfig().indicatorParams[2].value
        val n4 = getConfig().indicatorParams[3].value

        val sums1: List<Double> = RollingWindow.computeDefault(RunningSum(), closeList, n1)
        val sums2: List<Double> = RollingWindow.computeDefault(RunningSum(), closeList, n2)
        val sums3: List<Double> = RollingWindow.computeDefault(RunningSum(), closeList, n3)
        val sums4: List<Double> = RollingWindow.computeDefault(RunningSum(), closeList, n4)

        val nSums1: List<Double> = ListUtils.padStartNaN(kCount, sums1)
        val nSums2: List<Double> = ListUtils.padStartNaN(kCount, sums2)
        val nSums3: List<Double> = ListUtils.padStartNaN(kCount, sums3)
        val nSums4: List<Double> = ListUtils.padStartNaN(kCount, sums4)

        // Any NaN among the four, such as the leading padding of the longest period, makes that
        // bar NaN, so the line starts only where all four exist. Values 12, 10, 11 and 11 give 11.
        val sumsMaMa = closeList.mapIndexed { index, f ->
            (nSums1[index] + nSums2[index] + nSums3[index] + nSums4[index]) / 4
        }

        series[0] = sumsMaMa.toDoubleArray()
    }
}
