package app.chart.indicator

import app.chart.renderer.ChartContext
import app.indicator.WindowIndicator
import app.indicator.basic.StochasticCalculator
import app.indicator.basic.WilderSmoothing
import app.kline.chartutil.ListUtils
import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.core.indicator.IndicatorData
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

/**
 * Triple EMA Indicator (Stochastic Version)
 *
 * Applies Wilder's smoothing twice to stochastic data and combines the results.
 *
 * Process:
 * 1. Calculate stochastic values
 * 2. Apply Wilder smoothing to the stochastic values → EMA1
 * 3. Apply Wilder smoothing to EMA1 → EMA2
 * 4. EMA3 = 3 * EMA1 - 2 * EMA2
 *
 * Parameters: period1, period2, period3
 * Lines: EMA1, EMA2, EMA3
 */
@Hide
internal class TripleEmaIndicator(
    chartContext: ChartContext,
    name: String,
    indicatorConfig: IndicatorConfig
) : BaseIndicator(chartContext, name, indicatorConfig) {

    /**
     * All three smoothings run whatever the visibility, because each line is derived from the ones
     * before it.
     */
    override fun calculate(data: IndicatorData) {
        reset()
        val size = data.count
        val indicatorParams = this.config.indicatorParams
        val period1 = indicatorParams[0].value    // Stochastic period
        val period2 = indicatorParams[1].value    // EMA1 smoothing period
        val period3 = indicatorParams[2].value    // EMA2 smoothing period
        val enableLine1 = this.config.visibleItems[0].visible
        val enableLine2 = this.config.visibleItems[1].visible
        val enableLine3 = this.config.visibleItems[2].visible

        // Step 1: Calculate stochastic values
        val stochastic = StochasticCalculator.calculateStochastic(data, period1)

        // Step 2: Apply Wilder smoothing (EMA1) to stochastic data
        val ema1 = ListUtils.padStartNaN(
            size,
            WindowIndicator.computeDefault(WilderSmoothing(), stochastic, period2)
        )

        // Step 3: Apply Wilder smoothing (EMA2) to EMA1
        val ema2 = ListUtils.padStartNaN(
            size,
            WindowIndicator.computeDefault(WilderSmoothing(), ema1, period3)
        )

        // Store EMA1
        if (enableLine1) {
            series[0] = ListUtils.padStartNaN(size, ema1).toDoubleArray()
        }

        // Store EMA2
        if (enableLine2) {
            series[1] = ListUtils.padStartNaN(size, ema2).toDoubleArray()
        }

        // Step 4: Calculate EMA3 as (3 * ema1 - 2 * ema2)
        if (enableLine3) {
            val ema3 = ema1.mapIndexed { idx: Int, value: Double ->
                3 * value - ema2[idx] * 2
            }
            series[2] = ListUtils.padStartNaN(size, ema3).toDoubleArray()
        }
    }
}
