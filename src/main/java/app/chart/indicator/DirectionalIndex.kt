/*
 * Splits each bar's volume by whether the close rose, fell or stayed flat against the previous
 * bar, then sums each part over period bars. The first line is the ratio of up to down volume as a
 * percentage, with half of the flat volume added to each side. The second line smooths that ratio
 * with RunningSum over signalPeriod. Each line is filled only when its item is visible.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.RollingWindow
import app.indicator.basic.RollingSum
import app.indicator.basic.RunningSum
import app.kline.chartutil.ListUtils
import app.kline.chartutil.MathUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class DirectionalIndex(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig
) : BaseIndicator(chartContext, name, config) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val size = dataContext.count
        val vList = dataContext.volumeList
        val cList = dataContext.closeList
        val period = config.indicatorParams[0].value
        val signalPeriod = config.indicatorParams[1].value

        val lineVisible = config.visibleItems[0].visible
        val signalVisible = config.visibleItems[1].visible

        val uVolList = mutableListOf<Double>()
        val dVolList = mutableListOf<Double>()
        val eVolList = mutableListOf<Double>()
        // Exactly one of the three lists gets the bar's volume. The first bar has no previous
        // close and puts 0 into all three, so the lists stay aligned index for index with cList.
        for ((i, v) in cList.withIndex()) {
            if (i > 0) {
                if (v > cList[i - 1]) {
                    uVolList.add(vList[i])
                    dVolList.add(0.0)
                    eVolList.add(0.0)
                } else if (v < cList[i - 1]) {
                    uVolList.add(0.0)
                    dVolList.add(vList[i])
                    eVolList.add(0.0)
                } else {
                    uVolList.add(0.0)
                    dVolList.add(0.0)
                    eVolList.add(vList[i])
                }
            } else {
                uVolList.add(0.0)
                dVolList.add(0.0)
                eVolList.add(0.0)
            }
        }

        val diList = RollingWindow.computeDefault(RollingSum(), uVolList, period)
        val ddList = RollingWindow.computeDefault(RollingSum(), dVolList, period)
        val deList = RollingWindow.computeDefault(RollingSum(), eVolList, period)

        // For example, up 300, down 100 and flat 200 give 400 against 200, so the diplus value is
        // 200.
        val upList = diList.mapIndexed { i, v -> v + 0.5 * deList[i] }
        val dnList = ddList.mapIndexed { i, v -> v + 0.5 * deList[i] }

        val diplusList = upList.mapIndexed { i, v -> MathUtils.divide(v, dnList[i]) * 100 }

        if (lineVisible) {
            series[0] = ListUtils.padStartNaN(size, diplusList).toDoubleArray()
        }
        if (signalVisible) {
            // Built from diplusList even when the first line is hidden.
            val signalList = RollingWindow.computeDefault(RunningSum(), diplusList, signalPeriod)
            series[1] = ListUtils.padStartNaN(size, signalList).toDoubleArray()
        }
    }

}
