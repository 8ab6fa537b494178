/*
 * Turns closes and volumes into signed per-bar volumes and passes them through Smoother. Series 0
 * gets that output, and series 1 gets its rolling average over smoothPeriod bars; each is built
 * only when its visible item is on.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.RollingWindow
import app.indicator.basic.Smoother
import app.indicator.basic.SmoothedRollingAverage
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class ObvIndicator(chartContext: ChartContext, name: String, config: IndicatorConfig) : BaseIndicator(
  chartContext, name, config
) {

  override fun calculate(dataContext: IndicatorData) {
    reset()

    val dataSize = dataContext.count
    val lastIndex = dataContext.lastIndex
    val closeList = dataContext.closeList
    val volumeList = dataContext.volumeList
    val smoothPeriod = config.indicatorParams[0].value
    val visible0 = config.visibleItems[0].visible
    val visible1 = config.visibleItems[1].visible

    // Signed volume per bar: positive on a higher close, negative on a lower one
    val obvRaw = closeList.mapIndexed { index, _ ->
      if (index < 1) 0.0 else {
        // Bars at or after lastIndex give NaN. For example, closes 10, 12, 12, 11 with volumes 5,
        // 7, 4, 3 give 0, 7, 0, -3 for bars before lastIndex.
        if (index >= lastIndex) Double.NaN else when {
          closeList[index] > closeList[index - 1] -> volumeList[index]
          closeList[index] < closeList[index - 1] -> -volumeList[index]
          else -> 0.0
        }
      }
    }

    val smoother = Smoother()
    val obvValues = smoother.smooth(obvRaw)

    if (visible0) {
      series[0] = ListUtils.padStartNaN(dataSize, obvValues).toDoubleArray()
    }

    if (visible1) {
      val rollingAverage = SmoothedRollingAverage(dataSize)
      // The average runs over the Smoother output, not over the raw signed volumes.
      val maValues = RollingWindow.computeDefault(rollingAverage, obvValues, smoothPeriod)
      series[1] = ListUtils.padStartNaN(dataSize, maValues).toDoubleArray()
    }
  }
}
