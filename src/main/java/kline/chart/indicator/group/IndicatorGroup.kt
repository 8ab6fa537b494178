/*
 * Combines several indicator series into one: data updates go to every child, and their per-index
 * value ranges are merged into a single min and max.
 */
package kline.chart.indicator.group

import app.chart.renderer.ChartContext
import app.chart.renderer.DataSeries
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import kotlin.math.max
import kotlin.math.min

/**
 *
 * 指标显示聚合
 * <p>
 */
@Hide
class IndicatorGroup(
    chartContext: ChartContext, name: String, val indicators: Array<DataSeries>
) : DataSeries(chartContext, name) {


    override fun calcMinMax(index: Int, minMax: DoubleArray) {
        // One buffer is reused for every child, and NaN bounds are skipped, so [1, 5] and [NaN, 8]
        // merge to [1, 8]; with no numeric bound the result stays MAX_VALUE and -MAX_VALUE.
        val rs = DoubleArray(2)

        var minValue = Double.MAX_VALUE
        var maxValue = -Double.MAX_VALUE

        indicators.forEach {
            it.calcMinMax(index, rs)

            val childMin = rs[0]
            val childMax = rs[1]

            if (!childMin.isNaN()) {
                minValue = min(childMin, minValue)
            }

            if (!childMax.isNaN()) {
                maxValue = max(childMax, maxValue)
            }
        }

        minMax[0] = minValue
        minMax[1] = maxValue
    }

    override fun updateData(dataContext: IndicatorData) {
        indicators.forEach { it.updateData(dataContext) }
    }

}
