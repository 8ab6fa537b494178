/*
 * Computes a vertical offset for a main-chart item by stacking the margins of the switched-on
 * items listed ahead of it in mainMargins.
 */
package chart.indicator.config

import app.chart.renderer.ChartManager
import sp.aicoin_kline.config.MainIndicMargin
import sp.aicoin_kline.core.KLineManager

class MainMarginCalculator {

    val mainMargins: List<MainIndicMargin> = listOf(
        MainIndicMargin.TdMargin,
        MainIndicMargin.AiWinRateMargin,
        MainIndicMargin.SignalAlertMargin,
    )
    val marginIndexMap = LinkedHashMap<MainIndicMargin, Int>().apply {
        mainMargins.forEachIndexed { index, mainIndicMargin ->
            put(mainIndicMargin, index)
        }
    }


    // Sums the margins of all switched-on entries that come before the given type.
    fun getTotalMargin(
        kLineManager: KLineManager,
        chartManager: ChartManager,
        mainIndicatorType: MainIndicMargin
    ): Float {
        // A type missing from the map gets index 0, which leaves the loop below empty and returns
        // 0f.
        val index = marginIndexMap[mainIndicatorType] ?: 0
        if (index < 0) {
            return 0f
        }
        var totalMargin = 0f
        // For example, for SignalAlertMargin (index 2) with only TdMargin switched on, the result
        // is TdMargin.margin.
        for (i in 0..< index) {
            val margin = mainMargins[i]
            if (margin.isSwitchOn(kLineManager, chartManager)) {
                totalMargin += margin.margin
            }
        }
        return totalMargin
    }
}
