/*
 * Builds one fund-flow series by weighing a per-bar value from the "fundflow" data set against
 * that bar's price change. calculate replaces the inherited column copy. It sets the data set's
 * timestamps, pads the raw column to the bar count and combines each entry with the bar's open and
 * close.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KlineColumnParser
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
class FundFlow(chartContext: ChartContext, name: String, config: IndicatorConfig) :
    MultiSeriesIndicator(chartContext, name, config) {

    override val dataKey: String
        get() {
            return "fundflow"
        }

    override val columnNames: List<String>
        get() {
            return listOf("value")
        }

    public override fun calculate(dataContext: IndicatorData) {
        reset()

        val dataMap = dataContext.getDataSet().getIndicatorDataMap()
        val fundFlowItem = dataMap["fundflow"]
        val fieldMapping = fundFlowItem?.mapping
        val list = fundFlowItem?.list

        val timestamps = KlineColumnParser.extractTimestamps(list, fieldMapping)
        setTimestamps(timestamps.toTypedArray())
        if (getConfig().visibleItems[0].visible) {
            val kCount = dataContext.count
            // Padded at the end to kCount so xll[i] exists for every close index the loop reads.
            val xll = ListUtils.padEnd(kCount, KlineColumnParser.extractColumnValues(list, fieldMapping, getColumnName(0), null))
            val o = dataContext.openList
            val c = dataContext.closeList
            val result: MutableList<Double> = ArrayList()
            for (i in c.indices) {
                val cl = c[i].toDouble()
                val xl = xll[i]
                val ol = o[i]
                // When the price change and the value share a sign the result is 0; otherwise it
                // is |value| times the change divided by close. Open 100, close 98 and value 50
                // give 50 × -2 / 98 ≈ -1.02, while value -50 gives 0.
                var xljr = if ((cl - ol) * xl > 0) 0.0 else Math.abs(xl) * (cl - ol) / cl
                result.add(xljr)
            }
            series[0] = ListUtils.padStartNaN(kCount, result).toDoubleArray()
        }
    }
}
