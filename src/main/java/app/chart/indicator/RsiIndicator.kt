/*
 * Computes two ratio series over a window of period bars, each scaled by 100 and built only when
 * its visible item is on. The first sums moves of high and low against the previous close, and the
 * second sums each bar's high and low against its own open.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.kline.chartutil.MathUtils
import kotlin.math.max
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class RsiIndicator(chartContext: ChartContext, name: String, config: IndicatorConfig) : BaseIndicator(
  chartContext, name, config
) {

  override fun calculate(dataContext: IndicatorData) {
    reset()

    val period = config.indicatorParams[0].value
    val visible0 = config.visibleItems[0].visible
    val visible1 = config.visibleItems[1].visible
    val highList = dataContext.highList
    val lowList = dataContext.lowList
    val openList = dataContext.openList
    val closeList = dataContext.closeList

    if (visible0) {
      // The series starts at curr = period, so k - 1 is never below 0.
      val rsiValues = highList.indices.map { curr ->
        if (curr < period) return@map Double.NaN
        var upSum = 0.0
        var downSum = 0.0
        for (k in (curr - period + 1)..curr) {
          // For example, a high of 12 over a previous close of 10 adds 2 to upSum, and a low of 9
          // adds 1 to downSum.
          upSum += max(0.0, highList[k] - closeList[k - 1])
          downSum += max(0.0, closeList[k - 1] - lowList[k])
        }
        MathUtils.safeDivide(upSum, downSum) * 100
      }

      series[0] = rsiValues.toDoubleArray()
    }

    if (visible1) {
      val dmiValues = highList.indices.map { curr ->
        if (curr < period - 1) return@map Double.NaN
        var upSum = 0.0
        var downSum = 0.0
        for (k in (curr - period + 1)..curr) {
          upSum += highList[k] - openList[k]
          downSum += openList[k] - lowList[k]
        }
        MathUtils.safeDivide(upSum, downSum) * 100
      }

      series[1] = dmiValues.toDoubleArray()
    }
  }
}
