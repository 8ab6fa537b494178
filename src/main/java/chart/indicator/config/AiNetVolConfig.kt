/*
 * Configures a parameterless sub-chart indicator with a single AI-NetVOL line, and maps that
 * line's visibility to and from the ainetvol section of the shared remote settings.
 * applyRemoteConfig reads a disabled flag for element 0, and exportRemoteConfig reports the same
 * element's state, so both must keep using index 0, the position of the only visible element.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.AiNetVolRemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class AiNetVolConfig : IndicatorConfig() {
    override fun onCreateParams(): Array<IndicatorParameter> {
        return emptyArray()
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("AI-NetVOL"),
        )
    }

    override fun getType(): Int {
        return 41
    }

    override fun getName(): String {
        return KlineTool.getConfigName("ai_net_vol")
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // A settings object without an ainetvol section, or without an output block in it, leaves
        // the current visibility untouched rather than resetting it.
        val ainetvol = indicConf.ainetvol ?: return
        ainetvol.output?.let {
            IndicatorConfigHelper.setVisibilityFromDisabled(this, 0, it.volDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting {
        val ainetvol = AiNetVolRemote(
            output = AiNetVolRemote.Output(
                volDisabled = IndicatorConfigHelper.isItemDisabled(this, 0)
            )
        )

        return ChartIndicatorSetting(ainetvol = ainetvol)
    }
}
