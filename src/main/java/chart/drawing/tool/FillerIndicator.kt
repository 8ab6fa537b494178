/*
 * Rebuilds a list of filler objects, one for each drawing item in the indicator data. It adds
 * nothing to the value range.
 */
package chart.drawing.tool

import app.chart.renderer.ChartContext
import app.chart.renderer.DataSeries
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.util.DrawingUtil

@Hide
class FillerIndicator(chartContext: ChartContext, name: String) : DataSeries(chartContext, name) {
    private val fillers = ArrayList<Any>()
    /**
     * The empty body leaves minmax unchanged, so this series never widens the chart's value range.
     */
    override fun updateRange(index: Int, minmax: DoubleArray) {
    }

    override fun updateFillers(dataContext: IndicatorData) {
        // The list is cleared first so that repeated updates do not pile up stale entries.
        fillers.clear()
        dataContext.dataSet.drawingItems.forEach {
            fillers.add(DrawingUtil.genFillers(it))
        }
    }
}
