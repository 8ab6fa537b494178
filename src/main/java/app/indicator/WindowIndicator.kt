package app.indicator

import kotlin.math.max
import sp.aicoin_kline.annotation.Hide

@Hide
abstract class WindowIndicator<T, R> {

    /**
     * 计算指标集合
     *
     * @param originValues 原数据序列
     * @param windowSize 指标计算窗口大小
     * @param includePartials 首个指标点是否按 [从第一个数据点到窗口大小] 的子集计算
     *
     * @return 一个指标序列。如果 [includePartials] 为 true，指标集合长度与原数据序列相同，否则长度为 [原数据序列长度 - (窗口大小 - 1)]
     */
    @JvmOverloads
    fun computeWindows(originValues: List<T>, windowSize: Int, includePartials: Boolean = false): ArrayList<R?> {
        // Example: 10 values with window 3 give 8 results, or 10 when includePartials is true.
        val resultValues = arrayListOf<R?>()
        originValues.forEachIndexed { index, _ ->
            val consumeCount = index + 1
            // The window is [lookBackIndex, index+1); it is clamped to 0 so partial windows start
            // at the first element.
            val lookBackIndex = max(index + 1 - windowSize, 0)
            val shouldResolve = index >= windowSize - 1 || includePartials
            if (lookBackIndex != consumeCount && shouldResolve) {
                val resolvedValue = computeWindow(index, windowSize, lookBackIndex, consumeCount, originValues)
                resultValues.add(resolvedValue)
            }
        }
        return resultValues
    }

    /**
     * 计算窗口指标
     *
     * @param index 指标计算数据点索引
     * @param windowSize 指标计算窗口大小
     * @param from 指标计算窗口起点
     * @param to 指标计算窗口终点（排除）
     * @param originValues 原数据序列
     *
     * @return 指标
     */
    abstract fun computeWindow(index: Int, windowSize: Int, from: Int, to: Int, originValues: List<T>): R?

    companion object {
        /** The indicator's values over full windows only, see computeWindows. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T, R> computeDefault(indicator: WindowIndicator<T, R>, originValues: List<T>, windowSize: Int): List<R> =
            indicator.computeWindows(originValues, windowSize) as List<R>
    }
}
