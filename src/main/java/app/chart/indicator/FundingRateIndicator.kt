/*
 * Reads the "fr" indicator item and sets timestamps from it. It then fills the series slot of each
 * visible config item with the fundingRate column; the slot index is the item's position in
 * visibleItems.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KlineColumnParser
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class FundingRateIndicator(chartContext: ChartContext, name: String, config: IndicatorConfig) :
  MultiSeriesIndicator(chartContext, name, config) {

  override val dataKey: String get() = "fr"

  override val columnNames: List<String> get() = listOf("fundingRate")

  /**
   * This is fixed at seven and does not depend on the config.
   */
  override fun getItemCount(): Int = 7

  override fun calculate(dataContext: IndicatorData) {
    reset()

    val rawItem = dataContext.dataSet.indicatorItems()["fr"]
    val mapping = rawItem?.mapping
    val list = rawItem?.list

    setTimestamps(KlineColumnParser.extractTimestamps(list, mapping).toTypedArray())

    config.visibleItems.forEachIndexed { index, item ->
      if (item.visible) {
        // Only an item named "FR" selects the fundingRate column.
        val columnName = if (item.name == "FR") "fundingRate" else ""
        series[index] = KlineColumnParser.extractColumnValues(list, mapping, columnName, null).toDoubleArray()
      }
    }
  }
}
