/*
 * Computes the three lines of a Donchian channel for a band indicator and stores each visible one
 * in the inherited series slots. The constructor runs checkArgs on its inputs before they reach
 * BaseIndicator, and calculate reads the window length and line visibility from the config again
 * on every run.
 */
package app.chart.indicator

import app.chart.indicator.render.checkArgs
import app.chart.renderer.ChartContext
import app.indicator.DonchianChannel
import app.indicator.WindowIndicator
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class BandIndicator(
        chartContext: ChartContext,
        name: String,
        config: IndicatorConfig
) : BaseIndicator(
        chartContext,
        name,
        config.also {
            /**
             * Because this sits inside also, checkArgs runs before the superclass constructor
             * receives the config.
             */
            checkArgs(
                    chartContext, "chartContext",
                    name, "name",
                    config, "indicatorConfig"
            )
        }
) {
    override fun getPrecision(): Int {
        return KLineManager.getInstance().decimal
    }

    override fun calculate(dataContext: IndicatorData) {
        reset()

        val size = dataContext.count
        val close = dataContext.dataSet.dataItems()
        // The first parameter is the window length. Visible items 0, 1 and 2 select the middle,
        // upper and lower lines, which are written to series 0, 1 and 2.
        val count = config.indicatorParams[0].value
        val showMiddle = config.visibleItems[0].visible
        val showHigh = config.visibleItems[1].visible
        val showLow = config.visibleItems[2].visible
        val result = WindowIndicator.computeDefault(DonchianChannel(), close, count)

        if (showMiddle) {
            // A null channel entry becomes a null value here, and padStartNaN is given the data
            // count before the list is turned into a DoubleArray.
            series[0] = ListUtils.padStartNaN(size, result.map { it?.mid }).toDoubleArray()
        }
        if (showHigh) {
            series[1] = ListUtils.padStartNaN(size, result.map { it?.up }).toDoubleArray()
        }
        if (showLow) {
            series[2] = ListUtils.padStartNaN(size, result.map { it?.low }).toDoubleArray()
        }
    }
}
