/*
 * Reads the "aibst" entry from the data set's indicator map rather than from the candles. It
 * extracts that entry's timestamps, its sell and buy count columns, and their per-bar sum. Buy
 * goes to series 0, sell to series 1 and the sum to series 2, so the order of the visible items is
 * the reverse of columnNames.
 */
package app.chart.indicator

import app.kline.chartutil.ListUtils
import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KlineColumnParser
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class BuySellCountIndicator(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) : MultiSeriesIndicator(chartContext, name, config) {

    override val dataKey: String get() {
        return "aibst"
    }

    override val columnNames: List<String> get() {
        return listOf(
            "sellCount",
            "buyCount",
        )
    }


    override fun calculate(dataContext: IndicatorData) {
        reset()
        val dataCount = dataContext.count

        // When the entry is missing, data and mapping are both null and are passed on to
        // KlineColumnParser unchanged.
        val item = dataContext.dataSet.indicatorDataMap()["aibst"]
        val mapping = item?.mapping
        val data = item?.list
        val times = KlineColumnParser.extractTimestamps(data, mapping)
        setTimestamps(times.toTypedArray())

        val sellCountList = ListUtils.padEnd(dataCount, KlineColumnParser.extractColumnValues(data, mapping, getColumnName(0), null))
        val buyCountList = ListUtils.padEnd(dataCount, KlineColumnParser.extractColumnValues(data, mapping, getColumnName(1), null))
        // Each total is sell plus buy at the same index, e.g. 3 sells and 5 buys give 8.
        val totalVolumeList = buyCountList.mapIndexed { index, f -> sellCountList[index] + f }
            .let { ListUtils.padStartNaN(dataCount, it) }

        val v0 = config.visibleItems[0].visible
        val v1 = config.visibleItems[1].visible

        if (v0) series[0] = ListUtils.padStartNaN(dataCount, buyCountList).toDoubleArray()
        if (v1) series[1] = ListUtils.padStartNaN(dataCount, sellCountList).toDoubleArray()
        // The total is written whether or not either visible item is on.
        series[2] = ListUtils.padStartNaN(dataCount, totalVolumeList).toDoubleArray()
    }
}
