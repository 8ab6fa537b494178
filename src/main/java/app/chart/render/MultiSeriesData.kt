/*
 * Keeps several numeric lines built from the chart's multi-item data and reports their per-index
 * minimum and maximum. update first refreshes one list per key through the converter. It then
 * copies those lists, in key insertion order, into lineSeries, whose list objects are reused
 * between calls; getMinMax and ParallelLineRenderer read lineSeries.
 */
package app.chart.render

import app.chart.Converter
import app.chart.renderer.ChartContext
import app.chart.renderer.DataSeries
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.chart.data.DataItemList
import sp.aicoin_kline.core.indicator.IndicatorData

@Hide
class MultiSeriesData(chartContext: ChartContext, name: String) : DataSeries(chartContext, name) {
    private val dataItemMap = LinkedHashMap<String, MutableList<Double>>()
    private val lineSeries = arrayListOf<MutableList<Double>>()
    var converter: Converter<DataItemList<DataItem>, MutableList<Double>> = ItemToListConverter()
    override fun update(dataContext: IndicatorData) {
        val chartData = chartContext.dataManager.getChartData(seriesName) ?: return
        if (chartData.dataSetCount() < 1) return
        chartData.multipleDataItems().forEach {
            val key = it.key
            val value = it.value
            // An empty source keeps its key, so later keys keep their position, but its list is
            // emptied.
            if (value.isEmpty()) {
                dataItemMap[key]?.clear()
                return@forEach
            }
            val item = dataItemMap.getOrPut(key) { arrayListOf() }
            if (item.isNotEmpty()) {
                item.clear()
            }
            converter.convert(value, item)
        }
        dataItemMap.values.toList().also { list ->
            val min = 3
            // At least three line slots are prepared, even with fewer keys.
            val count = maxOf(lineSeries.size, list.size).coerceAtLeast(min)
            repeat(count) { index ->
                val line = lineSeries.getOrNull(index)
                        ?.also { it.clear() }
                        ?: arrayListOf<Double>().also { lineSeries.add(it) }
                // This return leaves update altogether, so the line just cleared or created at the
                // first index past the keys stays empty and no later line is touched.
                if (index > list.size - 1) return
                val source = list.getOrNull(index) ?: return@repeat
                if (source.isEmpty()) return@repeat
                line.addAll(source)
            }
        }
    }

    fun getDataItemMap() = dataItemMap

    fun getLineSeries() = lineSeries

    override fun getMinMax(i: Int, minMax: DoubleArray) {
        // These sentinels stay when no line has a value at i. For lines [1, 5] and [3], i = 0
        // gives a min of 1 and a max of 3.
        minMax[0] = Double.MAX_VALUE
        minMax[1] = -Double.MAX_VALUE
        if (lineSeries.isEmpty()) return
        lineSeries.forEach {
            if (it.isEmpty()) {
                return@forEach
            }
            val current = it.getOrNull(i) ?: return@forEach
            if (minMax[0] > current) {
                minMax[0] = current
            }
            if (minMax[1] < current) {
                minMax[1] = current
            }
        }
    }
}
