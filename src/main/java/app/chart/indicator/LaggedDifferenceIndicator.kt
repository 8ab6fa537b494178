package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.RollingWindow
import app.indicator.basic.RunningSum
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

/**
 * 滞后差分指标 (Lagged Difference)
 *
 * 计算公式：
 * 1. LaggedDiff[i] = close[i] - RunningSum(close, period)[i - offset]，offset = period/2 + 1
 * 2. 平滑线 = RunningSum(LaggedDiff, smoothPeriod)
 *
 * 参数：
 * - param1: 差分周期（滞后周期）
 * - param2: 平滑周期
 *
 * 返回值：
 * - line1: LaggedDiff（滞后差分值）
 * - line2: 平滑后的滞后差分
 */
@Hide
internal class LaggedDifferenceIndicator(
    chartContext: ChartContext,
    name: String,
    indicatorConfig: IndicatorConfig
) : BaseIndicator(chartContext, name, indicatorConfig) {

    /**
     * Line 1 is close minus a lagged running sum; line 2 smooths line 1 with a second running sum.
     */
    override fun calculate(data: IndicatorData) {
        reset()
        val size = data.count
        val close = data.closeList

        // Get parameters
        val laggedPeriod = config.indicatorParams[0].value  // 差分周期
        val smoothPeriod = config.indicatorParams[1].value  // 平滑周期
        val enableLine1 = config.visibleItems[0].visible
        val enableLine2 = config.visibleItems[1].visible

        // Early return if both lines disabled
        if (!enableLine1 && !enableLine2) {
            return
        }

        // 1. 计算 LaggedDiff
        // LaggedDiff[i] = close[i] - sum[i - offset]
        val offset = laggedPeriod / 2 + 1  // 需要跳过的前期
        // The sum is padded to full length so that sum[idx - offset] lines up with close by index.
        val sum = ListUtils.padStartNaN(
            size,
            RollingWindow.computeDefault(RunningSum(), close, laggedPeriod)
        )
        val laggedDiff = close.mapIndexed { idx, value ->
            if (idx < offset) {
                Double.NaN  // 前 offset 个值为 NaN
            } else {
                // Since idx - offset never goes past the front of the array, a lagged sum that is
                // still in its padding gives NaN here.
                value - sum[idx - offset]
            }
        }

        // 存储第一条线 (LaggedDiff)
        if (enableLine1) {
            series[0] = ListUtils.padStartNaN(size, laggedDiff).toDoubleArray()
        }

        // 2. 对 LaggedDiff 进行平滑
        if (enableLine2) {
            // 去掉前导 NaN 后再平滑
            val validDiff = ListUtils.withoutLeadingNaN(laggedDiff)
            val ema = RollingWindow.computeDefault(RunningSum(), validDiff, smoothPeriod)
            series[1] = ListUtils.padStartNaN(size, ema).toDoubleArray()
        }
    }
}
