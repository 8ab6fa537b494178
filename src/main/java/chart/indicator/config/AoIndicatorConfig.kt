/*
 * Configures a non-main indicator with no parameters and a single visible line, and converts that
 * line's visibility to and from the ao block of the remote settings. applyRemoteConfig reads the
 * disabled flag into element 0 and exportRemoteConfig writes element 0 back, so both must keep
 * referring to the same index.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.AORemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class AoIndicatorConfig : IndicatorConfig() {
    override fun getName(): String = KlineTool.getConfigName("ao")

    override fun getType(): Int = 30

    override fun isMain(): Boolean = false

    override fun onCreateParams(): Array<IndicatorParameter> = emptyArray()

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("AO"),  // index 0: aoDisabled=false -> visible=true
        )
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // A settings object with no ao block, or one with no output, leaves the current visibility
        // unchanged.
        val ao = indicConf.ao ?: return
        ao.output?.let { output ->
            setVisibilityFromDisabled(0, output.aoDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            ao = AORemote(
                output = AORemote.Output(
                    aoDisabled = isItemDisabled(0),
                ),
            ),
        )
    }
}
