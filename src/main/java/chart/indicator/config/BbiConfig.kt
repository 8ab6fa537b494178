/*
 * Describes the BBI indicator, which is marked as a main indicator. It has four period parameters,
 * MID1 to MID4 (values 3, 6, 12 and 24, each in 0..1000), and one visible BBI line. These are
 * copied to and from the bbi section of ChartIndicatorSetting, where remote fields n1 to n4 map to
 * parameter indexes 0 to 3 in that order.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.BBIRemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class BbiConfig : IndicatorConfig() {
    override fun getType(): Int = 11

    override fun getName(): String = KlineTool.getConfigName("bbi")

    /**
     * Returns true here, whereas the Atr, Basis, Ftbs, Macd and Ttsi configs return false.
     */
    override fun isMain(): Boolean = true

    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf(
            IndicatorParameter("MID1", 0..1000, 3),
            IndicatorParameter("MID2", 0..1000, 6),
            IndicatorParameter("MID3", 0..1000, 12),
            IndicatorParameter("MID4", 0..1000, 24)
        )
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("BBI")
        )
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val bbi = indicConf.bbi ?: return
        // Input and output are applied independently, so a setting that carries only one of them
        // updates just that half.
        bbi.input?.let {
            setParamValue(0, it.n1)
            setParamValue(1, it.n2)
            setParamValue(2, it.n3)
            setParamValue(3, it.n4)
        }
        bbi.output?.let {
            setVisibilityFromDisabled(0, it.bbiDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        return ChartIndicatorSetting(
            bbi = BBIRemote(
                input = BBIRemote.Input(
                    n1 = getParamValue(0),
                    n2 = getParamValue(1),
                    n3 = getParamValue(2),
                    n4 = getParamValue(3)
                ),
                output = BBIRemote.Output(
                    bbiDisabled = isItemDisabled(0)
                )
            )
        )
    }
}
