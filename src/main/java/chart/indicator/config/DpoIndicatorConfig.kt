/*
 * Configures the DPO sub-chart indicator with two parameters, N and MA, each declared with the
 * range 0..1000, plus two visible lines. applyRemoteConfig copies the remote dpo block onto the
 * parameters and visibility, and exportRemoteConfig builds the same block from the current state.
 * In both directions, cc and mac map to parameter indices 0 and 1, and the two disabled flags map
 * to element indices 0 and 1.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.DPORemote
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class DpoIndicatorConfig : IndicatorConfig() {
    override fun getName(): String = KlineTool.getConfigName("dpo")

    override fun getType(): Int = 29

    override fun isMain(): Boolean = false

    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf(
            IndicatorParameter("N", 0..1000, 21),
            IndicatorParameter("MA", 0..1000, 6),
        )
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("DPO"),    // index 0: dpoDisabled=false -> visible=true
            VisibleElement("MADPO"),  // index 1: maDpoDisabled=false -> visible=true
        )
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // If there is no dpo block, nothing changes. A missing input or output sub-block skips
        // only that half.
        val dpo = indicConf.dpo ?: return

        dpo.input?.let { input ->
            setParamValue(0, input.cc)
            setParamValue(1, input.mac)
        }

        dpo.output?.let { output ->
            // disabled=true → visible=false, disabled=false → visible=true
            setVisibilityFromDisabled(0, output.dpoDisabled)
            setVisibilityFromDisabled(1, output.maDpoDisabled)
        }
    }

    /**
     * The return type is nullable, but this implementation returns a filled setting on every call.
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        return ChartIndicatorSetting(
            dpo = DPORemote(
                input = DPORemote.Input(cc = getParamValue(0), mac = getParamValue(1)),
                output = DPORemote.Output(
                    dpoDisabled = isItemDisabled(0),
                    maDpoDisabled = isItemDisabled(1),
                ),
            ),
        )
    }
}
