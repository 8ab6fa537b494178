/*
 * Computes Bollinger bands from closing prices and supplies the per-candle value range used for
 * scaling. calculate feeds closes through BollAccumulator for the rolling mean and through
 * StdDevCalculator for the windowed standard deviation. It pads both to the candle count and
 * writes mid, up and down into series 0, 1 and 2. computeMinMax later reads those series together
 * with the main data set's high and low.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.RollingWindow
import app.indicator.WindowIndicator
import app.kline.chartutil.ListUtils
import kotlin.math.sqrt
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
internal class BollIndicator(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : BaseIndicator(chartContext, name, config) {

    /**
     * Widens the band range for candle i so that it also covers that candle's high and low; a
     * missing series entry or candle counts as NaN.
     */
    override fun computeMinMax(i: Int, minMax: DoubleArray) {
        val kline = chartContext.mainDataSet?.dataSeries()
        val mid = series[0].getOrNull(i) ?: Double.NaN
        val up = series[1].getOrNull(i) ?: Double.NaN
        val down = series[2].getOrNull(i) ?: Double.NaN
        val high = kline?.getOrNull(i)?.high ?: Double.NaN
        val low = kline?.getOrNull(i)?.low ?: Double.NaN
        val listTemp = listOf(mid, up, down)
        val max = ListUtils.maxOrNull(listTemp) ?: Double.NaN
        val min = ListUtils.minOrNull(listTemp) ?: Double.NaN
        // If every band is NaN, only the candle's low and high are used; minOf and maxOf return
        // NaN when either side is NaN, so a missing candle makes the result NaN.
        val minimum = if (!min.isNaN()) minOf(min, low) else low
        val maximum = if (!max.isNaN()) maxOf(max, high) else high
        minMax[0] = minimum
        minMax[1] = maximum
    }

    override fun getPrecision(): Int = KLineManager.instance.decimal


    /**
     * MID:MA(CLOSE,N)  UP:MID+K×MD  DN:MID-K×MD, MD为CLOSE在N周期内的标准差
     */
    override fun calculate(dataContext: IndicatorData) {
        reset()
        val count = dataContext.count
        val closeList = dataContext.closeList
        val n = config.indicatorParams[0].value
        // The multiplier k is read through floatValue, while the period n is read through value.
        val k = config.indicatorParams[1].floatValue
        val isMidVisible = config.visibleItems[0].visible
        val isUpVisible = config.visibleItems[1].visible
        val isDownVisible = config.visibleItems[2].visible
        val maNPairs = RollingWindow.computeDefault(BollAccumulator(), closeList, n)
        val ma = ListUtils.padStartNaN(count, maNPairs.map { (it as BollCandidate).ma }).toDoubleArray()
        // 1. 计算标准差
        val mdPairs = BollIndicator.StdDevCalculator().computeWindows(closeList, n, includePartials = true)
        val md = ListUtils.padStartNaN(count, mdPairs.map { (it as BollResult).std })

        // Each line is stored only when its item is visible; hidden slots keep whatever reset()
        // left in them.
        if (isMidVisible) series[0] = ma                //mid 线
        if (isUpVisible) series[1] = md.mapIndexed { index, it -> ma[index] + k * it }.toDoubleArray() //up
        if (isDownVisible) series[2] = md.mapIndexed { index, d -> ma[index] - k * d }.toDoubleArray()
    }

    // ---------------------------------------------------------------
    // 累加器：滑动窗口内收盘价求和,得到均值
    // ---------------------------------------------------------------
    class BollAccumulator : RollingWindow<Any, Any>() {
        /**
         * Running total of the closes currently inside the window; addElement adds and
         * removeElement subtracts, so each step costs constant time.
         */
        private var sum = 0.0
        private var lastClose = 0.0

        /**
         * The mean is sum / size, so closes 1, 2 and 3 give 6 / 3 = 2; the second field carries
         * the most recently added close.
         */
        override fun reduceWindow(size: Int, source: List<Any>): Any {
            return BollIndicator.BollCandidate(
                sum / size,
                lastClose
            )
        }

        override fun addElement(value: Any) {
            val close = (value as Number).toDouble()
            sum += close
            lastClose = close
        }

        override fun removeElement(value: Any) {
            val close = (value as Number).toDouble()
            sum -= close
        }
    }

    // ---------------------------------------------------------------
    // 标准差计算：WindowIndicator
    // ---------------------------------------------------------------
    class StdDevCalculator : WindowIndicator<Any, Any>() {
        override fun computeWindow(index: Int, windowSize: Int, startIndex: Int, endIndex: Int, originValues: List<Any>): Any {
            val bollValue = (startIndex until endIndex).sumOf { (originValues[it] as Number).toDouble() }
            val mean = bollValue / windowSize
            // Dividing by windowSize gives the population deviation: for 1, 2 and 3 the mean is 2,
            // the squared deviations sum to 2, and sqrt(2 / 3) ≈ 0.816.
            val variance = (startIndex until endIndex).sumOf { Math.pow((originValues[it] as Number).toDouble() - mean, 2.0) }
            return BollIndicator.BollResult(
                sqrt(variance / windowSize)
            )
        }
    }

    data class BollCandidate(val ma: Double, val close: Double)
    data class BollResult(val std: Double)
}
