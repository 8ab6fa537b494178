package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.RollingWindow
import app.indicator.basic.RunningSum
import app.indicator.basic.StochasticCalculator
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

/**
 * DoubleSmoothed 指标 - 双重平滑随机指标
 *
 * 计算步骤：
 * 1. 计算随机指标 K 值 esk
 * 2. 对 K 值进行一次平滑：sk = 平滑(esk, smoothK)
 * 3. 对 sk 再进行一次平滑：sd = 平滑(sk, smoothD)
 *
 * 参数：
 * - param1: period (随机指标周期)
 * - param2: smoothK (K 平滑周期)
 * - param3: smoothD (D 平滑周期)
 *
 * 线条：
 * - line1: sk (一次平滑后的 K 值)
 * - line2: sd (二次平滑后的 D 值)
 */
@Hide
internal class DoubleSmoothedIndicator(
    chartContext: ChartContext,
    name: String,
    indicatorConfig: IndicatorConfig
) : BaseIndicator(chartContext, name, indicatorConfig) {

    /**
     * Both lines share the first smoothing; the second smoothing runs only when line 2 is visible.
     */
    override fun calculate(data: IndicatorData) {
        reset()
        val size = data.count

        // 获取参数
        val period = config.indicatorParams[0].value      // 随机指标周期
        val smoothK = config.indicatorParams[1].value     // K 平滑周期
        val smoothD = config.indicatorParams[2].value     // D 平滑周期

        val enableLine1 = config.visibleItems[0].visible  // sk
        val enableLine2 = config.visibleItems[1].visible  // sd

        // 1. 计算随机指标 K 值
        val esk = StochasticCalculator.calculateStochastic(data, period)

        // 2. 对 K 值进行一次平滑
        val sk = RollingWindow.computeDefault(RunningSum(), esk, smoothK)

        // 存储第一条线 (sk - 一次平滑)
        if (enableLine1) {
            // sk is shorter than the data by the smoothing warm-up, so padding realigns it with
            // the bars.
            series[0] = ListUtils.padStartNaN(size, sk).toDoubleArray()
        }

        // 存储第二条线 (sd - 二次平滑)
        if (enableLine2) {
            // 3. 对 sk 再进行一次平滑
            val sd = RollingWindow.computeDefault(RunningSum(), sk, smoothD)
            series[1] = ListUtils.padStartNaN(size, sd).toDoubleArray()
        }
    }
}
