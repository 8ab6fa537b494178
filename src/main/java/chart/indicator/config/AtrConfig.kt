/*
 * Describes the ATR indicator, which has one parameter and one visible line, both at index 0. Its
 * values are copied to and from the atr section of ChartIndicatorSetting. applyRemoteConfig and
 * exportRemoteConfig address entries only by position, so the indexes used there must match the
 * order of the arrays built in onCreateParams and onCreateVisibleElements.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.AtrRemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class AtrConfig : IndicatorConfig() {

    override fun getType(): Int = 10

    override fun getName(): String = KlineTool.getConfigName("atr")

    override fun isMain(): Boolean = false

    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf(
            IndicatorParameter("ATR", 0..1000, 14)
        )
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("ATR")
        )
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // If the setting has no atr section, nothing changes. If only input or output is missing,
        // just that half is skipped.
        val atr = indicConf.atr ?: return
        atr.input?.let { setParamValue(0, it.cc) }
        atr.output?.let { setVisibilityFromDisabled(0, it.atrDisabled) }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        return ChartIndicatorSetting(
            atr = AtrRemote(
                input = AtrRemote.Input(
                    cc = getParamValue(0)
                ),
                output = AtrRemote.Output(
                    atrDisabled = isItemDisabled(0)
                )
            )
        )
    }
}
