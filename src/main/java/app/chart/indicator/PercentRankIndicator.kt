package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.WindowIndicator
import app.indicator.basic.HighestIndicator
import app.indicator.basic.LowestIndicator
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

/**
 * Percent Rank Indicator
 *
 * Calculates where the current close is positioned relative to its recent high-low range,
 * measured from the highest high.
 *
 * Formula: (Close - HighestHigh) / (HighestHigh - LowestLow) * 100
 *
 * Each line uses its own period parameter; a line with period 0 is skipped.
 */
@Hide
internal class PercentRankIndicator(
    chartContext: ChartContext,
    name: String,
    indicatorConfig: IndicatorConfig
) : BaseIndicator(chartContext, name, indicatorConfig) {

    /**
     * Each line is computed independently; a line that is hidden or has period 0 leaves its series
     * slot as reset() left it.
     */
    override fun calculate(data: IndicatorData) {
        reset()
        val size = data.count
        val close = data.closeList
        val high = data.highList
        val low = data.lowList
        val lineCount = this.lineCount

        for (lineIdx in 0 until lineCount) {
            val enable = config.visibleItems[lineIdx].visible
            val period = config.indicatorParams[lineIdx].value

            // The period check runs before the visibility check, so a zero period skips the line
            // even when it is visible.
            if (period == 0) {
                continue
            }

            if (!enable) {
                continue
            }

            // Calculate highest high over period
            val highestHigh = ListUtils.padStartNaN(
                size,
                WindowIndicator.computeDefault(HighestIndicator(), high, period)
            )

            // Calculate lowest low over period
            val lowestLow = ListUtils.padStartNaN(
                size,
                WindowIndicator.computeDefault(LowestIndicator(), low, period)
            )

            // Calculate percent rank
            val percentRank = close.mapIndexed { idx, closeValue ->
                val high = highestHigh[idx]
                val lo = lowestLow[idx]
                // When the window is flat (high equals low) the range is 0, so the result is NaN
                // or infinite rather than a number.
                val range = high - lo

                ((closeValue - high) / range) * 100.0
            }

            // Store result
            val result = ListUtils.padStartNaN(size, percentRank).toDoubleArray()
            // Because it is measured from the highest high, values run from -100 (close at the
            // lowest low) to 0 (close at the highest high).
            this.series[lineIdx] = result
        }
    }
}
