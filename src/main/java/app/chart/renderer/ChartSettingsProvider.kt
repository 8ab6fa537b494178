package app.chart.renderer

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.ChartSettings

/** The settings of the chart view that a renderer belongs to. */
@Hide
object ChartSettingsProvider {
    @JvmStatic
    fun settingsOf(chartContext: ChartContext): ChartSettings? = chartContext.chartSettings
}
