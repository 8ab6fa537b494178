/*
 * Derives a Bollinger band width ratio from closing prices. It builds the middle band from
 * BollIndicator's rolling mean and the spread from its windowed standard deviation. It then
 * divides the distance between the top and bottom bands by the middle band and stores the result
 * in series 0.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.RollingWindow
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
internal class BandRatioIndicator(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : BaseIndicator(chartContext, name, config) {

    override fun calculate(dataContext: IndicatorData) {
        reset()
        // When the first visible item is switched off, the method returns right after reset() and
        // series 0 is not written.
        if (!config.visibleItems[0].visible) return
        val count = dataContext.count
        val closeList = dataContext.closeList
        val period = config.indicatorParams[0].value
        val stdMultiplier = config.indicatorParams[1].value
        val bollCandidates = RollingWindow.computeDefault(BollIndicator.BollAccumulator(), closeList, period)
        val stdDevResults = BollIndicator.StdDevCalculator().computeWindows(closeList, period, includePartials = true)
        val stdDevs = ListUtils.padStartNaN(count, stdDevResults.map { (it as BollIndicator.BollResult).std })
        val middleBand = ListUtils.padStartNaN(count, bollCandidates.map { (it as BollIndicator.BollCandidate).ma }).toDoubleArray()
        val topBand = stdDevs.mapIndexed { index, it -> middleBand[index] + stdMultiplier * it }
        val bottomBand = stdDevs.mapIndexed { index, it -> middleBand[index] - stdMultiplier * it }
        // This equals 2 × multiplier × std / middle: with middle 100, std 2 and multiplier 2, top
        // is 104 and bottom is 96, so the ratio is 0.08, a fraction and not a percentage.
        val bandRatio = middleBand.mapIndexed { index, middle -> (topBand[index] - bottomBand[index]) / middle }
        series[0] = ListUtils.padStartNaN(count, bandRatio).toDoubleArray()
    }
}
