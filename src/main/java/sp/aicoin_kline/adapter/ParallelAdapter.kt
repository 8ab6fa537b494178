/*
 * Turns a selected chart item into a map of named indicator values and hands it to a subclass
 * callback. onItemSelect picks a DataProcessor for the current parallel indicator setting, feeds
 * it either the multi-series data or the item series values, orders the result and forwards it
 * only when non-empty. requestLastData replays that path for the series' last item.
 */
package sp.aicoin_kline.adapter

import app.chart.render.MultiSeriesData
import app.chart.render.createDataProcessor
import app.chart.render.processor.DataProcessor
import app.comparator.EntryValueDescComparator
import sp.aicoin_kline.annotation.Api
import sp.aicoin_kline.chart.InfoWindowAdapter
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.core.KLineManager
import java.util.Collections
import sp.aicoin_kline.config.IndicatorType

@Api
abstract class ParallelAdapter : InfoWindowAdapter() {

    private var adapterDataProcessor: DataProcessor<Map<*, *>?, Map<*, *>?>? = null

    private val parallelComparator = EntryValueDescComparator()

    private val kLineManager: KLineManager by lazy { KLineManager.getInstance() }

    /**
     * Indicator value the current processor was made for; starting at -1 makes the first selection
     * create one unless the setting itself is -1.
     */
    private var cacheType = -1

    fun requestLastData() {
        chartContext?.dataManager?.getItemSeries(dsName)?.let {
            if (it.size > 0) {
                onItemSelect(it.items[it.size - 1], 0)
            }
        }
    }

    private fun sort(hashMap: MutableMap<String, Double>) {
        val list = ArrayList(hashMap.entries)
        Collections.sort(list, parallelComparator)
        // The map is cleared and refilled in sorted order, so a LinkedHashMap passed in then
        // iterates in the comparator's order.
        hashMap.clear()
        list.forEach { hashMap[it.key] = it.value }
    }

    abstract fun onItemSelect(time: Long, item: LinkedHashMap<String, Double>, selectArea: Int)

    override fun onItemSelect(dataItem: DataItem?, selectArea: Int) {
        chartContext?.dataManager?.let {
            val indicatorValue = kLineManager.getIndicatorValue(IndicatorType.PARALLEL_TYPE)
            if (cacheType != indicatorValue) {
                adapterDataProcessor = createDataProcessor(indicatorValue)
                cacheType = indicatorValue
            }
            val itemSeries = it.getItemSeries(dsName)
            val multiPassBandData = it.getDataSeries("$dsName.main.m")
            if (dataItem != null && itemSeries != null && multiPassBandData != null && multiPassBandData is MultiSeriesData) {
                // indexOf gives -1 when the item is not in the series; that index is passed to the
                // processor as is.
                val index = itemSeries.items.indexOf(dataItem)
                val map = LinkedHashMap<String, Double>()
                val source = if (indicatorValue == 0) multiPassBandData.getDataItemMap() else itemSeries.valueMap
                adapterDataProcessor!!.process(index, source, map)
                sort(map)
                if (map.size != 0)
                    onItemSelect(dataItem.time, map, selectArea)
            }

        }
    }

}
