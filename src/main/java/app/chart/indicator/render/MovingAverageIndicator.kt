/*
 * Computes moving averages of volume, one series per configured period. Each visible series with a
 * non-zero period gets the rolling average of volumeList over that period.
 */
package app.chart.indicator.render

import app.indicator.RollingWindow
import app.indicator.basic.SmoothedRollingAverage
import app.chart.indicator.BaseIndicator
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
internal class MovingAverageIndicator(
        chartContext: ChartContext,
        name: String,
        config: IndicatorConfig
) : BaseIndicator(chartContext, name, config) {

    init {
        checkArgs(chartContext, "chartContext",
            name, "name",
            config, "indicatorConfig")
    }

    override fun calculate(dataContext: IndicatorData) {
        reset()
        // One window, sized to the bar count, is shared across all periods. It is reset before
        // each series so no running state carries over.
        val rollingWindow = SmoothedRollingAverage(dataContext.count)
        val data = dataContext.volumeList
        for (index in 0 until this.seriesCount) {
            rollingWindow.reset()
            val cycle = this.config.indicatorParams[index].value
            var visible = this.config.visibleItems[index].visible
            // A period of 0 forces the series hidden, so nothing is computed for it.
            if (cycle == 0) {
                visible = false
            }
            if (visible) {
                // The input is volumeList, so every computed series is an average of volume rather
                // than price.
                series[index] = RollingWindow.computeDefault(rollingWindow, data, cycle).toDoubleArray()
            }
        }
    }

}
