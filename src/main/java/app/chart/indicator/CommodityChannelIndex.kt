/*
 * Computes a commodity channel index from closing prices into the first line, and keeps the two
 * band parameters inside the vertical range. calculate averages the close over period bars with
 * ScaledSum. It then divides each close's distance from that average by 0.015 times the mean
 * absolute deviation over the same window.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.WindowIndicator
import app.indicator.basic.ScaledSum
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import kotlin.math.abs

@Hide
class CommodityChannelIndex(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig
) : BaseIndicator(chartContext, name, config) {

    /**
     * Bands come from params 1 and 2 in either order, and the range always spans both. With bands
     * 100 and -100 and a value of 150 at point, the range is -100 to 150. A NaN value gives just
     * -100 to 100, and past the end of the line the base lookup is used.
     */
    override fun computeMinMax(point: Int, minMax: DoubleArray) {
        val upperBand = config.indicatorParams[1].value
        val lowerBand = config.indicatorParams[2].value
        val longLine = series[0]
        val end = maxOf(upperBand, lowerBand)
        val start = minOf(upperBand, lowerBand)
        if (longLine.isEmpty() || longLine.size <= point) {
            super.computeMinMax(point, minMax)
        } else if (longLine[point].isNaN()) {
            minMax[0] = start.toDouble()
            minMax[1] = end.toDouble()
        } else {
            minMax[0] = minOf(longLine[point], start.toDouble())
            minMax[1] = maxOf(longLine[point], end.toDouble())
        }
    }

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val isLongLineVisible = config.visibleItems[0].visible
        // A hidden line leaves series[0] empty after reset, so computeMinMax falls back to the
        // base lookup.
        if (!isLongLineVisible) return
        val size = dataContext.count
        val sizeLast = dataContext.lastIndex
        val period = config.indicatorParams[0].value
        val cList = dataContext.closeList
        val averageClose = ListUtils.padStartNaN(size, WindowIndicator.computeDefault(ScaledSum(), cList, period))
        val cci = mutableListOf<Double>()
        for (i in 0 until size) {
            var sum = 0.0
            var n = 0
            // Near the start the window is cut at index 0, and n counts only the bars included. At
            // i = 1 with period 20, the deviation is averaged over 2 bars.
            for (k in (i - period + 1)..i) {
                if (k >= 0) {
                    sum = sum + abs(cList[k] - averageClose[i])
                    n++
                }
            }
            val meanDeviation = sum / n
            // Every bar up to and including the last gets a value.
            cci.add(
                if (i <= sizeLast) {
                    (cList[i] - averageClose[i]) / (0.015 * meanDeviation)
                } else {
                    Double.NaN
                }
            )
        }
        series[0] = ListUtils.padStartNaN(size, cci).toDoubleArray()
    }

}
