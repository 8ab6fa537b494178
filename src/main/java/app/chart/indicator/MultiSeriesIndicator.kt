/*
 * Base for indicators whose lines are copied from a named data set rather than computed from
 * prices. Subclasses name the data set and its columns. calculate finds the set by dataKey and
 * sets its timestamps. It then copies one column per visible item, passing each value through
 * valueMapper when one is given.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.KlineColumnParser
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
abstract class MultiSeriesIndicator : BaseIndicator {
    constructor(chartContext: ChartContext, name: String, config: IndicatorConfig) : super(chartContext, name, config, true)

    /**
     * Throws if index is past the end of columnNames, so each visible item needs a column at its
     * position.
     */
    fun getColumnName(index: Int): String {
        return columnNames[index]
    }

    /**
     * 返回指标对应的数据集合名称，在 dataContext 中能按 key 查询到
     */
    abstract val dataKey: String

    /**
     * 返回数据列的名称
     */
    abstract val columnNames: List<String>

    /**
     * 用于对值进行转化
     */
    open val valueMapper: ((Double) -> Double)?
        get() {
            return null
        }

    final override fun isMultiSeries(): Boolean {
        return true
    }

    public override fun calculate(dataContext: IndicatorData) {
        super.calculate(dataContext)
        reset()
        val dataMap = dataContext.getDataSet().getIndicatorDataMap()
        val item = dataMap[this.dataKey]
        val mapping = item?.mapping
        val list = item?.list
        val timestamps = KlineColumnParser.extractTimestamps(list, mapping)
        setTimestamps(timestamps.toTypedArray<Long?>())

        // index advances for hidden items too, so series[i] always comes from column i and matches
        // visible item i.
        var index = 0
        for (visibleItem in getConfig().visibleItems) {
            if (visibleItem.visible) {
                val values = KlineColumnParser.extractColumnValues(list, mapping, getColumnName(index), valueMapper)
                series[index] = values.toDoubleArray()
            }
            index++
        }
    }
}
