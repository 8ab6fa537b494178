/*
 * Describes VR as a sub-chart indicator with two parameters and two toggleable lines, and maps
 * them to and from the vr section of a ChartIndicatorSetting. PARAM_ constants index the
 * onCreateParams array and ELEMENT_ constants index the onCreateVisibleElements array, so both
 * arrays must stay in constant order. Import and export use the same indexes, so an exported
 * setting can be applied back to restore the state.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.core.indicator.config.VrRemote
import sp.aicoin_kline.util.KlineTool

/**
 * VR 指标配置
 */
class VrIndicatorConfig : IndicatorConfig() {

    companion object {
        const val PARAM_CC = 0
        const val PARAM_MAC = 1

        const val ELEMENT_VR = 0
        const val ELEMENT_MAVR = 1
    }

    override fun getType(): Int = 14

    override fun getName(): String = KlineTool.getConfigName("vr")

    override fun isMain(): Boolean = false

    /**
     * Both ranges are 0..100; VR defaults to 26 and MAVR defaults to 6.
     */
    override fun onCreateParams(): Array<IndicatorParameter> = arrayOf(
        IndicatorParameter("VR", 0..100, 26),
        IndicatorParameter("MAVR", 0..100, 6)
    )

    override fun onCreateVisibleElements(): Array<VisibleElement> = arrayOf(
        VisibleElement("VR"),
        VisibleElement("MAVR")
    )

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // Without a vr section nothing changes, and a missing input or output block skips only its
        // own values.
        val vr = indicConf.vr ?: return
        vr.input?.let { input ->
            setParamValue(PARAM_CC, input.cc)
            setParamValue(PARAM_MAC, input.mac)
        }
        vr.output?.let { output ->
            setVisibilityFromDisabled(ELEMENT_VR, output.vrDisabled)
            setVisibilityFromDisabled(ELEMENT_MAVR, output.maVrDisabled)
        }
    }

    /**
     * The return type is declared nullable, but this implementation always returns a setting that
     * holds only the vr section.
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        val input = VrRemote.Input(
            cc = getParamValue(PARAM_CC),
            mac = getParamValue(PARAM_MAC)
        )
        val output = VrRemote.Output(vrDisabled = isItemDisabled(ELEMENT_VR),
            maVrDisabled = isItemDisabled(ELEMENT_MAVR))
        val vr = VrRemote(input = input, output = output)
        return ChartIndicatorSetting(vr = vr)
    }
}
