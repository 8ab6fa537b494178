/*
 * Turns raw candles into averaged candles and keeps them in one cached series shared by convert,
 * convertLast and cache. convert either extends that cache at its end or rebuilds it, and every
 * output candle comes from averageItem, using its raw candle and the averaged candle before it, so
 * the cache must be built in time order. convertLast reprices only the newest candle against the
 * cache.
 */
package sp.aicoin_kline.chart.dataproxy

import app.kline.chartutil.LogUtils
import app.kline.renderer.converter.ResponseFragments
import kotlin.math.max
import kotlin.math.min
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.data.DataItem
import sp.aicoin_kline.chart.data.DataSeries

/**
 * 均价K线数据转换器
 */
@Hide
class AverageKlineDataConverter : ResponseFragments {
    /**
     * Output series reused across calls; convert returns this same instance and cache exposes it.
     */
    private val converted = DataSeries<DataItem>()
    override fun convert(originDatas: DataSeries<DataItem>): DataSeries<DataItem> {
        if (originDatas.isEmpty()) {
            converted.clear()
        } else {

            val canAppendLastItem = !converted.isEmpty()
            val appendType = if (originDatas.isNotEmpty() && canAppendLastItem) {
                // 从上次数据有重叠，计算添加位置
                val firstItem = originDatas.first()
                val lastItem = originDatas.last()
                // Same first and last times as the cache give an unchanged span, which is
                // recomputed in full.
                if (firstItem.time == converted.first().time && lastItem.time == converted.last().time) {
                    LogUtils.log("klineConvert", "!!! 添加的data坐标跟本地的完全相同，重新转换 !!!")
                    AppendType.All
                } else {
                    // Input that starts earlier than the cache takes Start, which rebuilds exactly
                    // like All; anything else counts as new bars at the end.
                    if (firstItem.time < converted.first().time) {
                        AppendType.Start
                    } else {
                        AppendType.End
                    }
                }
            } else {
                // 没有重叠直接添加
                AppendType.All
            }

            when (appendType) {
                AppendType.All, AppendType.Start -> {
                    // Clearing first means averageItem at index reads the averaged bar just added
                    // at index - 1.
                    converted.clear()
                    originDatas.forEachIndexed { index, dataItem ->
                        converted.add(index, averageItem(converted, index, dataItem))
                    }
                }
                AppendType.End -> {
                    val lastItemTime = converted.last().time
                    // 获取从后向前第一个相同时间的index，其前面的就不用转换了
                    val startIndex =
                        originDatas.indexOfLast { it.time == lastItemTime }
                    // If the last cached time is absent from the input, the whole series is
                    // rebuilt from the input.
                    if (startIndex < 0) {
                        converted.clear()
                        originDatas.forEachIndexed { index, dataItem ->
                            converted.add(index, averageItem(converted, index, dataItem))
                        }
                        return converted
                    }
                    // Input indices map onto the converted list by this offset.
                    val offset = converted.lastIndex - startIndex
                    // Example: cache lastIndex 99 and the cached last time found at input index 47
                    // give offset 52, so input 47 overwrites converted[99] and inputs 48 and 49
                    // are added at 100 and 101.
                    for (index in startIndex until originDatas.size) {
                        val dataItem = originDatas[index]
                        // Averages against the converted list, like the All and Start branches.
                        val averaged = averageItem(converted, index + offset, dataItem)
                        if (index == startIndex) {
                            converted[index + offset] = averaged
                        } else {
                            converted.add(index + offset, averaged)
                        }
                    }
                }
            }
        }
        return converted
    }

    /**
     * 转换当前最后一条“实时”数据
     * @param lastItem 上次的dataItem
     * @param closePos 最后一个点在converted里的index
     */
    override fun convertLast(lastItem: DataItem, closePos: Int, newPrice: Double): Double {
        // Averages a DataItem built from lastItem with its close set to newPrice, against
        // converted[closePos - 1]; the cache is not changed and only the close is returned.
        val originClonedLast = DataItem(lastItem)
        originClonedLast.close = newPrice
        return averageItem(converted, closePos, originClonedLast).close
    }

    override fun cache(): DataSeries<DataItem> {
        return converted
    }

    override fun clear() {
        converted.clear()
    }


    companion object {
        /**
         * Open is the mean of the previous averaged open and close, close is the mean of the four
         * raw prices, and high and low widen to cover both. Example at index 0 with open 10, close
         * 12, high 13, low 9: open 11, close 11, high 13, low 9.
         */
        fun averageItem(list: List<DataItem>, index: Int, item: DataItem) : DataItem {
            val prevIndex = (index - 1).coerceAtLeast(0) // 第一个点时会有问题
            if (item.isHackBlank()) {
                return item
            }
            // Index 0 has no earlier bar, so the item is its own predecessor; any other index
            // needs list to hold at least index items.
            val prev = if (index == 0)
                item
            else
                list[prevIndex]

            val newOpen = (prev.open + prev.close) / 2
            val newClose = (item.open + item.close + item.high + item.low) / 4
            val newHigh = max(item.high, max(newOpen, newClose))
            val newLow = min(item.low, min(newOpen, newClose))

            return DataItem(item.time, newOpen, newHigh, newLow, newClose, item.volume)
        }
    }

    private enum class AppendType {
        All,
        Start,
        End,
    }
}
