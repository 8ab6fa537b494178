/*
 * Holds the extra main-chart margins, each a singleton with a level, a name and a pixel size fixed
 * by Dimensions.dipToPx when the object first initializes. isSwitchOn reports whether the margin
 * applies: TD checks the main indicator list, AI win rate asks ChartManager, and signal alert
 * checks SIGNAL_VISIBLE against ON.
 */
package sp.aicoin_kline.config

import app.chart.renderer.ChartManager
import sp.aicoin_kline.annotation.Api
import sp.aicoin_kline.chart.util.Dimensions
import sp.aicoin_kline.core.KLineManager

@Api
sealed class MainIndicMargin(
        val level: Int,
        val name: String,
        val margin: Float
) {
    /**
     * Base answer is off; each subclass overrides it.
     */
    open fun isSwitchOn(kLineManager: KLineManager, chartManager: ChartManager) = false

    object TdMargin : MainIndicMargin(0, "td", Dimensions.dipToPx(11f)) {
        override fun isSwitchOn(kLineManager: KLineManager, chartManager: ChartManager) =
                kLineManager.mainIndicatorTypes.contains(MainIndicType.TD)
    }

    object AiWinRateMargin : MainIndicMargin(1, "ai_win_rate", Dimensions.dipToPx(11f)) {
        override fun isSwitchOn(kLineManager: KLineManager, chartManager: ChartManager) =
                chartManager.isAiWinRateEnabled()
    }

    object SignalAlertMargin : MainIndicMargin(2, "signal_alert", Dimensions.dipToPx(20f)) {
        override fun isSwitchOn(kLineManager: KLineManager, chartManager: ChartManager) =
            kLineManager.getIndicatorValue(IndicatorType.SIGNAL_VISIBLE) == CommonSwitchType.ON
    }
}
