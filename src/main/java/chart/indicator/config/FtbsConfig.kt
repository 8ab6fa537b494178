/*
 * Describes the FTBS indicator, which has no parameters and two visible elements, Buy at index 0
 * and Sell at index 1. Their disabled flags are the only state exchanged with the ftbs section of
 * ChartIndicatorSetting, as buyDisabled and sellDisabled.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.FTBSRemote
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * <p>
 * ClassName FtbsConfig
 * </p>
 */
class FtbsConfig : IndicatorConfig() {

    override fun getType(): Int = 34

    override fun getName(): String = KlineTool.getConfigName("ftbs")

    override fun isMain(): Boolean = false

    override fun onCreateParams(): Array<IndicatorParameter> = emptyArray()

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("Buy"),
            VisibleElement("Sell")
        )
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val ftbs = indicConf.ftbs ?: return
        // Both flags come from the same output part, so a missing output leaves both elements
        // unchanged. A missing ftbs section has already returned before this point.
        ftbs.output?.let {
            setVisibilityFromDisabled(0, it.buyDisabled)
            setVisibilityFromDisabled(1, it.sellDisabled)
        }
    }

    /**
     * Indexes 0 and 1 here must stay aligned with Buy and Sell in onCreateVisibleElements.
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        return ChartIndicatorSetting(
            ftbs = FTBSRemote(
                output = FTBSRemote.Output(
                    buyDisabled = isItemDisabled(0),
                    sellDisabled = isItemDisabled(1)
                )
            )
        )
    }
}
