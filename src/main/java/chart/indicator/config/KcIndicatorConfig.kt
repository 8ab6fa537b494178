/*
 * Describes the KC channel as a main-chart indicator with two numeric parameters and three
 * toggleable lines, and converts that state to and from the kc section of a ChartIndicatorSetting.
 * The PARAM_ and ELEMENT_ constants are indexes into the arrays built by onCreateParams and
 * onCreateVisibleElements, so those arrays must keep the same order as the constants.
 * applyRemoteConfig reads remote values in through these indexes, and exportRemoteConfig writes
 * them back out through the same indexes.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.KCRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * KC 通道指标配置
 */
class KcIndicatorConfig : IndicatorConfig() {

    companion object {
        const val PARAM_CC = 0
        const val PARAM_FACTOR = 1

        const val ELEMENT_UPPER = 0
        const val ELEMENT_MID = 1
        const val ELEMENT_LOWER = 2
    }

    override fun getType(): Int = 9

    override fun getName(): String = KlineTool.getConfigName("kc")

    override fun isMain(): Boolean = true

    /**
     * N accepts 0..1000 with default 20 and Factor accepts 0..100 with default 1; positions 0 and
     * 1 match PARAM_CC and PARAM_FACTOR.
     */
    override fun onCreateParams(): Array<IndicatorParameter> = arrayOf(
        IndicatorParameter("N", 0..1000, 20),
        IndicatorParameter("Factor", 0..100, 1)
    )

    override fun onCreateVisibleElements(): Array<VisibleElement> = arrayOf(
        VisibleElement("UPPER"),
        VisibleElement("MID"),
        VisibleElement("LOWER")
    )

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // With no kc section the method returns without touching any value; a missing input or
        // output block is skipped on its own, so the other block still applies.
        val kc = indicConf.kc ?: return
        kc.input?.let { input ->
            setParamValue(PARAM_CC, input.cc)
            setParamValue(PARAM_FACTOR, input.factor)
        }
        kc.output?.let { output ->
            setVisibilityFromDisabled(ELEMENT_UPPER, output.upperDisabled)
            setVisibilityFromDisabled(ELEMENT_MID, output.midDisabled)
            setVisibilityFromDisabled(ELEMENT_LOWER, output.lowerDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        val input = KCRemote.Input(
            cc = getParamValue(PARAM_CC),
            factor = getParamValue(PARAM_FACTOR)
        )
        val output = KCRemote.Output(
            upperDisabled = isItemDisabled(ELEMENT_UPPER),
            midDisabled = isItemDisabled(ELEMENT_MID),
            lowerDisabled = isItemDisabled(ELEMENT_LOWER)
        )
        val kc = KCRemote(input = input, output = output)
        // Only the kc field is passed, so the exported setting carries just this indicator's
        // section.
        return ChartIndicatorSetting(kc = kc)
    }
}
