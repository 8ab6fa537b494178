/*
 * Draws the close series shifted by a per-line period. There is one line per configured item, and
 * each line uses the parameter at the same index.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.basic.ShiftCalculator
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class ShiftedCloseIndicator(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig
) : BaseIndicator(chartContext, name, config) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val cList = dataContext.closeList
        val size = dataContext.count
        for (k in 0 until seriesCount) {
            val isLongLineVisible = config.visibleItems[k].visible
            val period = config.indicatorParams[k].value
            // A period of 0 hides the line even when its item is visible, leaving that series
            // empty.
            val isShortLineVisible = if (period == 0) false else isLongLineVisible
            if (!isShortLineVisible) continue
            val shortLine = ShiftCalculator.compute(period, cList)
            // padStartNaN aligns ShiftCalculator's output to size bars.
            series[k] = ListUtils.padStartNaN(size, shortLine).toDoubleArray()
        }
    }

}
