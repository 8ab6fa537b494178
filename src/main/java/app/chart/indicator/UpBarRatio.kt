/*
 * Computes the share of rising closes within a sliding window as a percentage. It can also add a
 * ScaledSum average of that share over emaPeriod bars.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.WindowIndicator
import app.indicator.basic.ScaledSum
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class UpBarRatio(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig
) : BaseIndicator(chartContext, name, config) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val size = dataContext.count
        val cList = dataContext.closeList
        val window = config.indicatorParams[0].value
        val emaPeriod = config.indicatorParams[1].value

        val isLineVisible = config.visibleItems[0].visible
        val isEmaVisible = config.visibleItems[1].visible

        val upCount = DoubleArray(size) { Double.NaN }
        // With fewer closes than window, calculate stops after reset and both lines stay empty.
        if (cList.size < window) return
        var count = 0.0

        // Seeds count with the rises found within the first window bars. Each loop step then adds
        // the rise ending at i and afterwards removes the rise at the window's oldest edge.
        repeat(window) {
            if (it > 0) {
                if (cList[it] > cList[it - 1]) count++
            }
        }

        for (i in window until cList.size) {
            if (cList[i] > cList[i - 1]) {
                count++
            }
            // With window 4 and 3 rising bars counted, the value is 75.0.
            upCount[i] = if (!cList[i].isNaN()) count / window * 100.0 else Double.NaN
            if (cList[i - window + 1] > cList[i - window]) {
                count--
            }
        }

        if (isLineVisible) {
            // Stored as is because upCount already has size entries. Bars before index window stay
            // NaN.
            series[0] = upCount
        }
        if (isEmaVisible) {
            val emaList = WindowIndicator.computeDefault(ScaledSum(), upCount.toList(), emaPeriod)
            series[1] = ListUtils.padStartNaN(size, emaList).toDoubleArray()
        }
    }

}
