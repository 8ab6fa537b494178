/*
 * Reads a close column from the dataset's "position" item and plots its bar-to-bar change as the
 * single line. The row times of that item are stored in timestamps alongside the values.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KlineColumnParser
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class PositionIndicator(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig
) : MultiSeriesIndicator(chartContext, name, config) {

    override val dataKey: String
        get() = "position"

    override val columnNames: List<String>
        get() = listOf("close")

    override fun calculate(dataContext: IndicatorData) {
        reset()
        val dataSet = dataContext.dataSet
        // dataItem may be absent, in which case list and mapping are null when passed to
        // KlineColumnParser.
        val dataItem = dataSet.indicatorItems[dataKey]
        val mapping = dataItem?.mapping
        val list = dataItem?.list
        val timestamps = KlineColumnParser.extractTimestamps(list, mapping)
        this.timestamps = timestamps.toTypedArray()
        val size = dataContext.count
        if (config.visibleItems[0].visible) {
            // The column is padded to the bar count with ListUtils.padEnd before differencing.
            // Values 10, 12 and 11 become NaN, 2 and -1.
            val t1 = ListUtils.padEnd(
                size,
                KlineColumnParser.extractColumnValues(list, mapping, getColumnName(0), null)
            )
            // 相邻两根的差值, 第一根没有前值
            val mapIndexed = t1.mapIndexed { index: Int, value: Double ->
                if (index > 0) value - t1[index - 1] else Double.NaN
            }
            series[0] =
                ListUtils.padStartNaN(size, mapIndexed).toDoubleArray()
        }
    }

}
