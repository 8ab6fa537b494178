/*
 * Maps one sub-chart indicator that has a single visible line and no tunable parameters to and
 * from the remote ChartIndicatorSetting. applyRemoteConfig reads only the aifdi output block and
 * exportRemoteConfig writes it back. Both go through visible element index 0, so import and export
 * stay matched.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.AiFDIRemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class AiFdiConfig : IndicatorConfig() {

    override fun getType(): Int {
        return 37
    }

    override fun isMain(): Boolean =
        false

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("AI-FDI"),
        )
    }

    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf()
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // A missing aifdi section or output block leaves the current visibility as it is.
        indicConf.aifdi?.output?.let { out ->
            setVisibilityFromDisabled(0, out.fdiDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            aifdi = AiFDIRemote(output = AiFDIRemote.Output(fdiDisabled = isItemDisabled(0)))
        )
    }

    override fun getName(): String {
        return KlineTool.getConfigName("ai_fdi")
    }
}
