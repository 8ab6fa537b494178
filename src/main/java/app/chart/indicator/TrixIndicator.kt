/*
 * Computes TRIX from closing prices. Closes pass through three chained EMAs of period n, and the
 * step-to-step percentage change of the triple EMA forms series 0. A rolling sum of m TRIX values
 * forms series 1.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.EmaCalculator
import app.indicator.RollingWindow
import app.indicator.basic.RunningSum
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
internal class TrixIndicator(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : BaseIndicator(chartContext, name, config) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val count = dataContext.count
        val closeList = dataContext.closeList
        val n = config.indicatorParams[0].value
        val m = config.indicatorParams[1].value
        val isTrixVisible = config.visibleItems[0].visible
        val isMatrix = config.visibleItems[1].visible

        // Leading NaNs are stripped before each following EMA, so every stage starts from real
        // values.
        val ema1 = ListUtils.withoutLeadingNaN(EmaCalculator().ema(closeList, n, true))
        val ema2 = ListUtils.withoutLeadingNaN(EmaCalculator().ema(ema1, n, true))
        val ema3 = ListUtils.withoutLeadingNaN(EmaCalculator().ema(ema2, n, true))
        // This is the percentage change from the previous triple EMA value, so 100 followed by 101
        // gives 1.0; index 0 has no predecessor and is NaN.
        val trix = ema3.mapIndexed { index, d -> if (index > 0) (d - ema3[index - 1]) / ema3[index - 1] * 100 else Double.NaN }

        if (isTrixVisible) {
            val trixWithNan = ListUtils.padStartNaN(count, trix).toDoubleArray()
            series[0] = trixWithNan
        }
        if (isMatrix) {
            // Drops that leading NaN so that it does not enter the rolling sum of m values.
            val trixWithoutNan = ListUtils.withoutLeadingNaN(trix)
            val matrixN = RollingWindow.computeDefault(RunningSum(), trixWithoutNan, m)
            series[1] = ListUtils.padStartNaN(count, matrixN).toDoubleArray()
        }
    }
}
