/*
 * When bars are narrower than 5 and the indicator value read at construction is 0, each bar's min
 * and max shrink to its close price. Otherwise the parent's range is used.
 */
package app.chart.renderer

import app.kline.chartutil.SocketPriceUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KLineManager

@Hide
class ClosePriceRange(chartContext: ChartContext, name: String) : RangeCalculator(
    chartContext, name) {

    val period = KLineManager.getInstance().getIndicatorValue(14)

    override fun computeMinMax(index: Int, minMax: DoubleArray) {
        val timeline = chartContext.dataManager.getTimeline(dataSetName)
        if (timeline == null || !(timeline.barWidth < 5f) || period != 0) {
            super.computeMinMax(index, minMax)
            return
        }
        val lastIndex = chartContext.dataManager.getSeriesInfo(dataSetName)!!.count - 1
        val mSeries = series
        // An empty or missing series leaves minMax unchanged.
        if (mSeries == null || mSeries.size <= 0) {
            return
        }
        var item = mSeries[index]
        // Only the newest bar goes through the socket price helper before its close is read.
        if (index == lastIndex) {
            item = SocketPriceUtils.applySocketPrice(item)
        }
        minMax[0] = item.close
        minMax[1] = item.close
    }
}
