/*
 * Moves the sar block of a remote ChartIndicatorSetting into this indicator's two parameters and
 * single line, and exports them back as a SARRemote. The index pairing is fixed: af goes to slot 0
 * (ACC), ep to slot 1 (MAX) and sarDisabled to item 0.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.SARRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class SarIndicatorConfig : IndicatorConfig() {
    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // Without a sar block the method returns before touching any state.
        val param = indicConf.sar ?: return
        param.input?.let {
            setParamValue(0,it.af)
            setParamValue(1,it.ep)
        }
        param.output?.let {
            setVisibilityFromDisabled( 0,it.sarDisabled)
        }
    }

    override  fun exportRemoteConfig(): ChartIndicatorSetting?
    {
        val sarRemote = SARRemote(
            input = SARRemote.Input(
                af = getParamValue(0),
                ep =  getParamValue(1)
            ),
            output = SARRemote.Output(
                sarDisabled =  isItemDisabled(0)
            )
        )

        return ChartIndicatorSetting(sar = sarRemote)
    }

    override fun getName(): String {
        return KlineTool.getConfigName("sar")
    }

    /**
     * Both parameters share the range 0..100; ACC is created with 2 and MAX with 20.
     */
    override fun onCreateParams() = arrayOf(
        IndicatorParameter("ACC", 0..100, 2),
        IndicatorParameter("MAX", 0..100, 20),
    )

    override fun onCreateVisibleElements() = arrayOf(
        VisibleElement("SAR"),
    )

    override fun isMain() = true

    override fun getType() = 4
}
