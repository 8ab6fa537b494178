/*
 * Computes momentum as each close minus the close momentumPeriod bars earlier. A smoothed version
 * comes from RollingWindow over a SmoothedRollingAverage sized to the bar count, and each series
 * is built only when its visible item is on.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.RollingWindow
import app.indicator.basic.SmoothedRollingAverage
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class MomentumIndicator(chartContext: ChartContext, name: String, config: IndicatorConfig) : BaseIndicator(
  chartContext, name, config
) {

  override fun calculate(dataContext: IndicatorData) {
    reset()

    val dataSize = dataContext.count
    val rollingAverage = SmoothedRollingAverage(dataSize)
    val momentumPeriod = config.indicatorParams[0].value
    val smoothPeriod = config.indicatorParams[1].value
    val visible0 = config.visibleItems[0].visible
    val visible1 = config.visibleItems[1].visible
    val closeList = dataContext.closeList

    // For example, with period 3 and closes 10, 11, 12, 14, the first three values are NaN and the
    // fourth is 14 - 10 = 4.
    val momentumValues = closeList.mapIndexed { idx, price ->
      if (idx < momentumPeriod) Double.NaN else price - closeList[idx - momentumPeriod]
    }

    if (visible0) {
      series[0] = ListUtils.padStartNaN(dataSize, momentumValues).toDoubleArray()
    }

    if (visible1) {
      // Leading NaNs are stripped before smoothing, and the result is stored without padStartNaN.
      val smoothedMomentum = RollingWindow.computeDefault(rollingAverage, ListUtils.withoutLeadingNaN(momentumValues), smoothPeriod)
      series[1] = smoothedMomentum.toDoubleArray()
    }
  }
}
