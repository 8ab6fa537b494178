/*
 * Computes a single series: the true range of each candle, smoothed by WilderSmoothing over a
 * window of param 0 bars and passed through padStartNaN with the candle count. Nothing is computed
 * when visible item 0 is off.
 */
package app.chart.indicator

import app.indicator.WindowIndicator
import app.indicator.basic.WilderSmoothing
import app.kline.chartutil.ListUtils
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import kotlin.math.abs
import kotlin.math.max

@Hide
class AverageTrueRange(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : BaseIndicator(chartContext, name, config) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val visible = config.visibleItems[0].visible
        if (visible) {
            val dataCount = dataContext.count
            val dataList = dataContext.dataSet.candles()
            val n = config.indicatorParams[0].value

            // True range: the widest of high-low and the gaps to the previous close
            val value = dataList.mapIndexed { index, dataItem ->
                if (index > 0) max(
                    (dataItem.high - dataItem.low),
                    max(
                        abs(dataItem.high - dataList[index - 1].close),
                        abs(dataItem.low - dataList[index - 1].close)
                    )
                )
                else dataItem.high - dataItem.low
            }
            // The first candle has no previous close, so its range is just high - low. A later
            // candle with high 12 and low 11 after a close of 10 gives max(1, 2, 1) = 2 before
            // smoothing.
            val result = WindowIndicator.computeDefault(WilderSmoothing(), value, n)
            series[0] = ListUtils.padStartNaN(dataCount, result).toDoubleArray()
        }
    }

}
