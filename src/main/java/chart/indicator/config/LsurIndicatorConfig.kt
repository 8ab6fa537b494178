/*
 * Configures a non-main indicator drawn as one L/S line with no parameters, translating its
 * visibility to and from the lsur block of the remote settings. Element index 0 is read in
 * applyRemoteConfig and written in exportRemoteConfig, so the two must stay aligned.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.LSURRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class LsurIndicatorConfig : IndicatorConfig() {
    override fun getName(): String = KlineTool.getConfigName("lsur")

    override fun getType(): Int = 31

    override fun isMain(): Boolean = false

    override fun onCreateParams(): Array<IndicatorParameter> = emptyArray()

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("L/S"),  // index 0: lsurDisabled=false -> visible=true
        )
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // With no lsur block, or no output inside it, the current visibility is kept as it is.
        val lsur = indicConf.lsur ?: return
        lsur.output?.let { output ->
            setVisibilityFromDisabled(0, output.lsurDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        return ChartIndicatorSetting(
            lsur = LSURRemote(
                output = LSURRemote.Output(
                    lsurDisabled = isItemDisabled(0),
                ),
            ),
        )
    }
}
