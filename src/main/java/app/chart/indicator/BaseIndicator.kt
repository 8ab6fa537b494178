/*
 * Provides shared storage and helpers for chart indicators built on DataSeries. Each subclass
 * fills one DoubleArray per configured item in series from its calculate override, and update
 * forwards to calculate. Subclasses call reset at the start of calculate. reset empties every line
 * and the timestamps, and looks up the timeline that computeMinMax needs. computeMinMax reads a
 * bar either by its plain index or, when timeIndexed, by finding that point's timeline time in
 * timestamps.
 */
package app.chart.indicator

import app.chart.renderer.ChartContext
import app.chart.renderer.DataSeries
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.Timeline
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

@Hide
abstract class BaseIndicator @JvmOverloads constructor(
    chartContext: ChartContext,
    name: String,
    @get:JvmName("configValue")
    val config: IndicatorConfig,
    /**
     * 为 true 时, 通过时间戳自动实现时间转下标
     */
    val timeIndexed: Boolean = false
) : DataSeries(chartContext, name) {

    /**
     * Only reset assigns this, so it stays null until the first reset.
     */
    var timeline: Timeline? = null
        private set
    @get:JvmName("timestampsValue")
    @set:JvmName("timestampsValue")
    var timestamps: Array<Long> = arrayOf()

    fun getConfig(): IndicatorConfig = config

    /** The times the values of a time-indexed indicator belong to; a missing time counts as 0. */
    fun setTimestamps(values: Array<out Long?>) {
        timestamps = Array(values.size) { values[it] ?: 0L }
    }

    open fun calculate(dataContext: IndicatorData) {
    }

    /**
     * One line per entry in config.visibleItems, counted whether the item is visible or not.
     * Hidden lines stay as empty arrays.
     */
    val seriesCount = config.visibleItems.size
    val lineCount: Int
        get() = seriesCount
    /**
     * The array itself has a fixed size, so subclasses replace its elements rather than the array.
     */
    val series: Array<DoubleArray> = Array(seriesCount) { DoubleArray(0) }

    companion object {
        /**
         * 把数组整体平移 value 位, 空出的位置填 NaN, 移出范围的值丢弃
         */
        @JvmStatic
        fun shift(value: Int, data: DoubleArray) {
            // Walking forward for a left shift and backward for a right shift moves each value
            // before its target slot is reached and cleared. For data [1, 2, 3] and value 1, index
            // 2 drops out, 2 moves to index 2 and 1 moves to index 1, giving [NaN, 1, 2].
            val indices = if (value < 0) data.indices else data.indices.reversed()
            for (n in indices) {
                val target = n + value
                val raw = data[n]
                data[n] = Double.NaN
                if (target in data.indices) {
                    data[target] = raw
                }
            }
        }

        @JvmStatic
        fun shifted(value: Int, data: DoubleArray): DoubleArray {
            // Shifts a copy, so the caller's array keeps its values.
            return data.clone().also { shift(value, it) }
        }
    }

    fun reset() {
        series.indices.forEach {
            series[it] = DoubleArray(0)
        }
        timestamps = arrayOf()
        // Rebinds timeline on every reset. computeMinMax returns early while timeline is null.
        timeline = TimelineProvider.findTimeline("ds0")
    }

    /** The newest value of the first line. */
    override fun latestValue(): Double = series.firstOrNull()?.lastOrNull { !it.isNaN() } ?: Double.NaN

    /**
     * Final, so subclasses supply their logic through calculate only.
     */
    final override fun update(dataContext: IndicatorData) {
        return calculate(dataContext)
    }

    override fun computeMinMax(point: Int, minMax: DoubleArray) {
        // Starts from inverted bounds so any real value replaces them. If timeline is null, or
        // every collected value is NaN, these sentinels are what the caller gets.
        minMax[0] = Double.MAX_VALUE
        minMax[1] = -Double.MAX_VALUE
        val timeline = this.timeline ?: return
        val list: MutableList<DoubleArray> = mutableListOf()
        if (timeIndexed) {
            // For time-indexed data the bar's time is looked up in timestamps, and indexOf yields
            // -1 when the time is absent. Only arrays that ListUtils.isValidIndex accepts for that
            // index are kept.
            val time = timeline.timeAt(point)
            for (item in series) {
                if (ListUtils.isValidIndex(timestamps.indexOf(time), item)) {
                    list.add(item)
                }
            }
        } else {
            for (item in series) {
                if (ListUtils.isValidIndex(point, item)) {
                    list.add(item)
                }
            }
        }
        // When no line has data at this point, both bounds become NaN rather than the sentinels.
        if (list.isEmpty()) {
            minMax[0] = Double.NaN
            minMax[1] = Double.NaN
        } else {
            val elements = arrayListOf<Double>()
            if (timeIndexed) {
                for (array in list) {
                    val index = timestamps.indexOf(timeline.timeAt(point))
                    elements.add(array[index])
                }
            } else {
                for (array in list) {
                    elements.add(array[point])
                }
            }
            // NaN entries are skipped, so values 3.0, NaN and 1.5 give min 1.5 and max 3.0.
            for (n in elements) {
                if (!n.isNaN()) {
                    if (n < minMax[0]) {
                        minMax[0] = n
                    }
                    if (n > minMax[1]) {
                        minMax[1] = n
                    }
                }
            }
        }
    }

}
