/*
 * Validates an indicator's three constructor arguments in a fixed order. A null chart context is
 * reported before a null name, and a null name before a null config, each under the parameter name
 * passed in beside it.
 */
package app.chart.indicator.render

import app.chart.renderer.ChartContext
import kotlin.jvm.internal.Intrinsics
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

// Fails with the given parameter name when any argument is null.
internal fun checkArgs(
        chartContext: ChartContext?, chartContextName: String,
        name: String?, nameName: String,
        indicatorConfig: IndicatorConfig?, indicatorConfigName: String) {
    Intrinsics.checkNotNullParameter(chartContext, chartContextName)
    Intrinsics.checkNotNullParameter(name, nameName)
    Intrinsics.checkNotNullParameter(indicatorConfig, indicatorConfigName)
}
