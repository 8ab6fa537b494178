/*
 * Supplies the volume column to MultiSeriesIndicator and computes the vertical range for each
 * timeline index. The range is built only from the series that hold a value at that index's
 * timestamp.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
internal class VolumeIndicator(
    chartContext: ChartContext,
    name: String,
    config: IndicatorConfig,
) :MultiSeriesIndicator(chartContext, name, config) {
    override val dataKey: String
        get() = "tvolume"

    override val columnNames: List<String>
        get() = listOf("volume")

    /**
     * 在Volume指标计算最大值、最小值的时候,不使用series中所有的值,只使用当前时间点可见的值.规则如下:
     * 1. series中没有值可见,直接返回Double.NaN作为最大值、最小值
     * 2. series中有值可见,Volume指标作为交易量,最小值设置为0,最大值为所有可见值中非NaN的最大值
     */
    public override fun computeMinMax(index: Int, minMax: DoubleArray) {
        // Without a timeline, the method returns and minMax is left unchanged.
        val timeline = timeline ?: return
        minMax[0] = Double.MAX_VALUE
        minMax[1] = -Double.MAX_VALUE

        val ts = timeline.timestampAt(index)

        // indexOf returns −1 for an unknown timestamp, so only series that have an entry at that
        // position count as visible.
        val visibleSeries = series.filter { ListUtils.isValidIndex(timestamps.indexOf(ts), it) }
        if (visibleSeries.isEmpty()) {
            minMax[0] = Double.NaN
            minMax[1] = Double.NaN
        } else {
            val data = visibleSeries.map { it[timestamps.indexOf(timeline.timestampAt(index))] }
            data.forEach {
                // Volume axes start at zero, and the maximum is the largest non-NaN value: visible
                // values 5, NaN and 8 give a range of 0 to 8.
                minMax[0] = 0.0
                if (!it.isNaN() && it > minMax[1]) minMax[1] = it
            }
        }
    }
}
