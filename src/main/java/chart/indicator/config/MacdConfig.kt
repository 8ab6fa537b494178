/*
 * Describes the MACD indicator, with three parameters (SHORT, LONG and MA, values 12, 26 and 9,
 * each in 0..200) and three visible elements (DIF, DEA and MACD). applyRemoteConfig reads the macd
 * section of ChartIndicatorSetting into them, and exportRemoteConfig writes them back. The fields
 * sc, lc and mac map to parameter indexes 0, 1 and 2, and the three disabled flags map to element
 * indexes 0, 1 and 2.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.MACDRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * <pre>
 *     desc   : macd
 * </pre>
 */
class MacdConfig : IndicatorConfig() {
    override fun getType(): Int = 1

    override fun getName(): String = KlineTool.getConfigName("macd")

    override fun isMain(): Boolean = false

    override fun onCreateParams(): Array<IndicatorParameter> {
        // These ranges stop at 200, while the Atr and Bbi parameters allow up to 1000.
        return arrayOf(
            IndicatorParameter("SHORT", 0..200, 12),
            IndicatorParameter("LONG", 0..200, 26),
            IndicatorParameter("MA", 0..200, 9)
        )
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("DIF"),
            VisibleElement("DEA"),
            VisibleElement("MACD")
        )
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val macd = indicConf.macd ?: return
        // Only position links sc, lc and mac to SHORT, LONG and MA, so reordering the arrays above
        // would send remote values to the wrong parameter.
        macd.input?.let {
            setParamValue(0, it.sc)
            setParamValue(1, it.lc)
            setParamValue(2, it.mac)
        }
        macd.output?.let {
            setVisibilityFromDisabled(0, it.difDisabled)
            setVisibilityFromDisabled(1, it.deaDisabled)
            setVisibilityFromDisabled(2, it.macdDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            macd = MACDRemote(
                input = MACDRemote.Input(
                    sc = getParamValue(0),
                    lc = getParamValue(1),
                    mac = getParamValue(2)
                ),
                output = MACDRemote.Output(
                    difDisabled = isItemDisabled(0),
                    deaDisabled = isItemDisabled(1),
                    macdDisabled = isItemDisabled(2)
                )
            )
        )
    }
}
