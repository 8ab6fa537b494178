/*
 * Builds three series from the data set's "aili" item: sell sizes, buy sizes and their per-bar
 * total. calculate sets timestamps from the item, pulls the two columns named in columnNames and
 * writes each result into its slot of the inherited series array.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KlineColumnParser
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class AiliIndicator(chartContext: ChartContext, name: String, config: IndicatorConfig) :
  MultiSeriesIndicator(chartContext, name, config) {

  override val dataKey: String get() = "aili"

  override val columnNames: List<String> get() = listOf("sellSize", "buySize")

  override fun calculate(dataContext: IndicatorData) {
    reset()

    val dataSize = dataContext.count
    val rawItem = dataContext.dataSet.indicatorItems()["aili"]
    val mapping = rawItem?.mapping
    val list = rawItem?.list

    setTimestamps(KlineColumnParser.extractTimestamps(list, mapping).toTypedArray())

    // Both columns are padded to dataSize, so the sum below can read sellSizes at every index of
    // buySizes.
    val sellSizes = ListUtils.padEnd(dataSize, KlineColumnParser.extractColumnValues(list, mapping, getColumnName(0), null))
    val buySizes = ListUtils.padEnd(dataSize, KlineColumnParser.extractColumnValues(list, mapping, getColumnName(1), null))

    // This is the total per bar, e.g. sell 4 and buy 6 give 10.
    val total = ListUtils.padStartNaN(dataSize, buySizes.mapIndexed { idx, buy -> sellSizes[idx] + buy })

    val visible0 = config.visibleItems[0].visible
    val visible1 = config.visibleItems[1].visible

    if (visible0) {
      series[0] = ListUtils.padStartNaN(dataSize, sellSizes).toDoubleArray()
    }

    if (visible1) {
      series[1] = ListUtils.padStartNaN(dataSize, buySizes).toDoubleArray()
    }

    // The total is written whatever the visibility flags say; only the sell and buy series follow
    // them.
    series[2] = total.toDoubleArray()
  }
}
