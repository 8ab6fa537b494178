/*
 * Describes PSY as a sub-chart indicator (isMain is false) with two parameters and two toggleable
 * lines, and maps them to and from the psy section of a ChartIndicatorSetting. The constants index
 * the parameter and element arrays, so reordering either array would make the constants point at
 * the wrong entries. Import reads the input and output blocks separately, and export rebuilds both
 * blocks from the current values.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.PsyRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * PSY 指标配置
 */
class PsyIndicatorConfig : IndicatorConfig() {

    companion object {
        const val PARAM_CC = 0
        const val PARAM_MAC = 1

        const val ELEMENT_PSY = 0
        const val ELEMENT_MAPSY = 1
    }

    override fun getType(): Int = 15

    override fun getName(): String = KlineTool.getConfigName("psy")

    override fun isMain(): Boolean = false

    /**
     * PSY starts at 1 while MAPSY allows 0; the defaults are 12 and 6, in the order PARAM_CC then
     * PARAM_MAC.
     */
    override fun onCreateParams(): Array<IndicatorParameter> = arrayOf(
        IndicatorParameter("PSY", 1..100, 12),
        IndicatorParameter("MAPSY", 0..100, 6)
    )

    override fun onCreateVisibleElements(): Array<VisibleElement> = arrayOf(
        VisibleElement("PSY"),
        VisibleElement("MAPSY")
    )

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // A null psy section leaves every value unchanged, and a null input or output block is
        // skipped independently of the other.
        val psy = indicConf.psy ?: return
        psy.input?.let { input ->
            setParamValue(PARAM_CC, input.cc)
            setParamValue(PARAM_MAC, input.mac)
        }
        psy.output?.let { output ->
            setVisibilityFromDisabled(ELEMENT_PSY, output.psyDisabled)
            setVisibilityFromDisabled(ELEMENT_MAPSY, output.maPsyDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting {
        val input = PsyRemote.Input(
            cc = getParamValue(PARAM_CC),
            mac = getParamValue(PARAM_MAC)
        )
        // Visibility is exported as disabled flags, the same form applyRemoteConfig reads back
        // through setVisibilityFromDisabled.
        val output = PsyRemote.Output(psyDisabled = isItemDisabled(ELEMENT_PSY),
            maPsyDisabled = isItemDisabled(ELEMENT_MAPSY))
        val psy = PsyRemote(input = input, output = output)
        return ChartIndicatorSetting(psy = psy)
    }
}
