/*
 * Converts the ene block of a remote ChartIndicatorSetting to and from this indicator's three
 * parameters and three band lines. Import acts only when the block exists, and then fills
 * whichever of input and output is present. Export always builds both halves from the current
 * state, so importing that result later restores every slot.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.ENERemote
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class EneIndicatorConfig : IndicatorConfig() {
    override  fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val param = indicConf.ene ?: return
            // 设置参数
        param.input?.let{
            // cc1, cc2 and cc3 land in slots 0, 1 and 2, which onCreateParams names N, M1 and M2.
            setParamValue(0, it.cc1)
            setParamValue(1, it.cc2)
            setParamValue(2, it.cc3)
        }
        param.output?.let {
            // Flags map MID to 0, UP to 1 and LOW to 2, following onCreateVisibleElements.
            setVisibilityFromDisabled( 0, it.midDisabled)
            setVisibilityFromDisabled( 1, it.upperDisabled)
            setVisibilityFromDisabled( 2, it.lowerDisabled)
        }
    }

    /**
     * Reads the same indices that applyRemoteConfig writes, so the pair round-trips. Exporting and
     * then applying leaves N, M1, M2 and the three line flags as they were.
     */
    override  fun exportRemoteConfig(): ChartIndicatorSetting? {
        // 保存实时参数

        val eneRemote = ENERemote(
            input = ENERemote.Input(
                cc1 = getParamValue(0),
                cc2 =  getParamValue(1),
                cc3 = getParamValue(2)
            ),
            output = ENERemote.Output(
                midDisabled =  isItemDisabled( 0 ),
                upperDisabled =  isItemDisabled( 1 ),
                lowerDisabled =  isItemDisabled( 2 )
            )
        )
        return ChartIndicatorSetting(ene = eneRemote)


    }

    override fun getName() = KlineTool.getConfigName("ene");

    override fun isMain() = true

    override fun getType() = 5;

    override fun onCreateParams() = arrayOf(
        IndicatorParameter("N", 0..1000, 10),
        IndicatorParameter("M1", 0..1000, 11),
        IndicatorParameter("M2", 0..1000, 9),
    )

    override fun onCreateVisibleElements() = arrayOf(
        VisibleElement("MID"),
        VisibleElement("UP"),
        VisibleElement("LOW")
    )
}
