/*
 * Translates a single-line sub-chart indicator without parameters between its local visibility
 * state and the fr section of the remote ChartIndicatorSetting. Both directions read and write the
 * same element, index 0.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.FRRemote
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class FrConfig : IndicatorConfig() {

    override fun getType(): Int {
        return 43
    }

    override fun isMain(): Boolean =
        false

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("FR")
        )
    }

    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf()
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // With no fr section or output block, nothing changes.
        indicConf.fr?.output?.let { out ->
            setVisibilityFromDisabled(0, out.frDisabled)
        }
    }

    /**
     * Always builds a setting, so this class never hands back null even though the declared return
     * type allows it.
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        return ChartIndicatorSetting(
            fr = FRRemote(output = FRRemote.Output(frDisabled = isItemDisabled(0)))
        )
    }

    override fun getName(): String {
        return KlineTool.getConfigName("fr")
    }
}
