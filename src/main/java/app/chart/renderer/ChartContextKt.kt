/*
 * Reads the chart's settings, or null when the context holds no chart.
 */
package app.chart.renderer

import sp.aicoin_kline.chart.ChartSettings

val ChartContext.chartSettings: ChartSettings?
    get() = chart?.settings
