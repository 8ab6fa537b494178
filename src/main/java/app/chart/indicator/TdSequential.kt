/*
 * Counts TD-style setup runs for buys and sells. calculate stores its results in the two arrays
 * returned by getLines, buy counts in index 0 and sell counts in index 1, and does not write
 * series. computeMinMax takes the vertical range from the main data set's lows and highs over the
 * timeline's bars.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.kline.chartutil.ListUtils
import kotlin.math.max
import kotlin.math.min
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.config.IndicatorType
import sp.aicoin_kline.core.KLineManager
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class TdSequential(chartContext: ChartContext, name: String, config: IndicatorConfig) :
    BaseIndicator(chartContext, name, config) {
    var klineManager: KLineManager = KLineManager.getInstance()

    private val lines = Array(2) { DoubleArray(0) }

    /**
     * index is not used; the range covers bars from the timeline's start index up to but not
     * including its end index. Without data or a timeline the range is 0 to 0.
     */
    override fun computeMinMax(index: Int, minMax: DoubleArray) {
        val set = context().mainDataSet
        val data = set?.dataItems()
        val timeline = if (data != null) context().dataManager.getTimeline(name) else null
        val volumeKRange = if (data != null && timeline != null) {
            var min = Double.MAX_VALUE
            var max = -Double.MAX_VALUE
            for (i in timeline.startIndex()..<timeline.endIndex()) {
                val item = data.getOrNull(i)
                // A bar missing from the data counts as NaN for both low and high, so it is
                // skipped.
                val low = item?.low ?: Double.NaN
                val high = item?.high ?: Double.NaN
                if (!low.isNaN()) {
                    min = min(low, min)
                }
                if (!high.isNaN()) {
                    max = max(high, max)
                }
            }
            doubleArrayOf(min, max)
        } else {
            doubleArrayOf(0.0, 0.0)
        }
        val min = volumeKRange[0]
        val max = volumeKRange[1]
        val span = max - min
        val minSpace: Double
        val maxSpace: Double
        if (klineManager.getIndicatorValue(IndicatorType.Y_AXIS_TYPE) == 1) {
            minSpace = 0.0
            maxSpace = 0.0
        } else {
            // Outside Y axis type 1 the range is widened by 10% of the span on each side, and both
            // ends are floored at 0. Low 90 and high 110 give 88 to 112.
            minSpace = -span * 0.1
            maxSpace = span * 0.1
        }
        minMax[0] = max(0.0, min + minSpace)
        minMax[1] = max(0.0, max + maxSpace)
    }

    /**
     * Returns the live array, whose elements calculate replaces on each run.
     */
    fun getLines(): Array<DoubleArray> {
        return lines
    }

    override fun getPrecision(): Int {
        return klineManager.decimal
    }

    public override fun calculate(dataContext: IndicatorData) {
        reset()
        for (i in 0..1) {
            lines[i] = DoubleArray(0)
        }

        val kCount = dataContext.count
        val closeList = dataContext.closeList
        val visibleUP = getConfig().visibleItems.get(0).visible
        val tdSELL = closeList.map { 0.0 }.toMutableList()
        val tdBUY = closeList.map { 0.0 }.toMutableList()

        val RESET_REF = 4
        // Counts consecutive bars, from index 4 on, whose close is above the close four bars
        // earlier; any other bar resets the count to 0.
        tdBUY.forEachIndexed { i, _ ->
            tdBUY[i] = if (i > 3 && closeList[i] > closeList[i - RESET_REF]) tdBUY[i - 1] + 1 else 0.0
        }
        var buyResets = 0
        var buyBase = Double.NaN
        // Counts only grow by 1 or drop to 0, so each recorded base is 0, and until the second
        // drop the base is NaN and every output is NaN. With counts 0,0,0,0,1,2,0,1,2,3,0,1, the
        // drop at 6 is skipped, the drop at 10 sets base 0, and the outputs from there are 0 and
        // 1. Counts of 10 to 12, or above 13, become NaN; 13 is kept.
        val td9TopBuy: List<Double> = tdBUY.mapIndexed { index, value ->
            if (index >= 1) {
                // 计数回落时记录基准值（第一次回落不记录）
                if (value < tdBUY[index - 1] && ++buyResets > 1) {
                    buyBase = value
                }
                val diff = value - buyBase
                if (diff <= 9.0 || diff == 13.0) diff else Double.NaN
            } else {
                Double.NaN
            }
        }
        lines[0] = ListUtils.padStartNaN(kCount, td9TopBuy).toDoubleArray()

        // The same count for closes below the close four bars earlier, passed through the same
        // base and 9-or-13 filter into lines[1].
        tdSELL.forEachIndexed { i, _ ->
            tdSELL[i] = if (i > 3 && closeList[i] < closeList[i - RESET_REF]) tdSELL[i - 1] + 1 else 0.0
        }
        var sellResets = 0
        var sellBase = Double.NaN
        val td9TopSell: List<Double> = tdSELL.mapIndexed { index, value ->
            if (index >= 1) {
                if (value < tdSELL[index - 1] && ++sellResets > 1) {
                    sellBase = value
                }
                val diff = value - sellBase
                if (diff <= 9.0 || diff == 13.0) diff else Double.NaN
            } else {
                Double.NaN
            }
        }
        lines[1] = ListUtils.padStartNaN(kCount, td9TopSell).toDoubleArray()
    }
}
