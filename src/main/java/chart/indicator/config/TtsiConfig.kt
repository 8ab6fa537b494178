/*
 * Describes the TTSI indicator, which has no parameters and one visible element, Long, at index 0.
 * Its disabled flag is the only value copied to and from the ttsi section of
 * ChartIndicatorSetting, as longDisabled.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.TTSIRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * <p>
 * ClassName TtsiConfig
 * </p>
 */
class TtsiConfig : IndicatorConfig() {

    override fun getType(): Int = 23

    override fun getName(): String = KlineTool.getConfigName("ttsi")

    override fun isMain(): Boolean = false

    override fun onCreateParams(): Array<IndicatorParameter> = emptyArray()

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(VisibleElement("Long"))
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // If the ttsi section or its output part is missing, visibility is left untouched.
        val ttsi = indicConf.ttsi ?: return
        ttsi.output?.let {
            setVisibilityFromDisabled(0, it.longDisabled)
        }
    }

    /**
     * The returned setting fills only the ttsi section and has no input part.
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            ttsi = TTSIRemote(
                output = TTSIRemote.Output(
                    longDisabled = isItemDisabled(0)
                )
            )
        )
    }
}
