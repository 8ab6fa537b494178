/*
 * Keeps the dma section of a remote ChartIndicatorSetting in step with this indicator's three
 * parameters and two lines. Import copies sc, lc and mac into parameter slots 0, 1 and 2, and the
 * two disabled flags into items 0 and 1. Export reads the same slots back into a DmaRemote.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.DmaRemote
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class DmaIndicatorConfig : IndicatorConfig() {
    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val param = indicConf.dma ?: return
            // 设置参数

        param.input?.let { 
            // Slot order follows onCreateParams: sc feeds SHORT, lc feeds LONG and mac feeds MA.
            setParamValue( 0, it.sc ) // fast
            setParamValue( 1, it.lc ) // slow
            setParamValue( 2, it.mac )
        }

        // This runs independently of the input block, so a setting that carries only output flags
        // still updates visibility.
        param.output?.let {
            setVisibilityFromDisabled(  0, it.dmaDisabled )
            setVisibilityFromDisabled(  1, it.amaDisabled )
        }

    }
    override  fun exportRemoteConfig(): ChartIndicatorSetting? {



        val dmaRemote = DmaRemote(
            input = DmaRemote.Input(
                sc = getParamValue(0),
                lc = getParamValue(1),
                mac = getParamValue(2)
            ),
            output = DmaRemote.Output(
                dmaDisabled = isItemDisabled(0),
                amaDisabled = isItemDisabled(1)
            )
        )

        return ChartIndicatorSetting( dma = dmaRemote)

    }

    override fun getName() = KlineTool.getConfigName("dma");

    override fun isMain() = false

    override fun getType() = 19;

    /**
     * The declared order fixes the slot indices used above. Each entry pairs a name with an
     * IntRange and a value, for example LONG with 0..250 and 50.
     */
    override fun onCreateParams() = arrayOf(
        IndicatorParameter("SHORT", 0..60, 10),
        IndicatorParameter("LONG", 0..250, 50),
        IndicatorParameter("MA", 0..100, 10),
    )

    override fun onCreateVisibleElements() = arrayOf(
        VisibleElement("DMA"),
        VisibleElement("AMA")
    )
}
