/*
 * Syncs BBW indicator settings between the local IndicatorConfig and the remote
 * ChartIndicatorSetting. The MID parameter at index 0 pairs with input.cc, BOLL_BAND_WIDTH at
 * index 1 pairs with input.sd, and the single visible element pairs with output.bbwDisabled.
 * applyRemoteConfig writes through the clamping helpers, and exportRemoteConfig reads the same
 * indexes back, so the order in onCreateParams must match both.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.BbwRemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * BBW 指标配置类。
 *
 * 对应远程配置：
 * - input.cc -> 参数 MID
 * - input.sd -> 参数 BOLL_BAND_WIDTH
 * - output.bbwDisabled -> BBW 显隐
 */
class BbwIndicatorConfig : IndicatorConfig() {
    override fun getName(): String {
        return KlineTool.getConfigName("bbw")
    }

    override fun getType(): Int {
        return 21
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun onCreateParams(): Array<IndicatorParameter> {
        // These ranges bound incoming remote values: a cc of 150 is stored as 120, and an sd of -1
        // is stored as 0.
        return arrayOf(
            IndicatorParameter("MID", 0..120, 20),
            IndicatorParameter("BOLL_BAND_WIDTH", 0..50, 2)
        )
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(VisibleElement("BBW"))
    }

    /**
     * 将远程配置中的 BBW 参数映射到当前本地配置。
     */
    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val bbwConf = indicConf.bbw ?: return
        // Each field is applied on its own, so a null cc or sd leaves that parameter as it was.
        bbwConf.input?.let { input ->
            setParamValue(0, input.cc)
            setParamValue(1, input.sd)
        }
        bbwConf.output?.let { output ->
            setVisibilityFromDisabled(0, output.bbwDisabled)
        }
    }

    /**
     * 将当前本地 BBW 配置导出为远程结构。
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            bbw = BbwRemote(
                input = BbwRemote.Input(
                    cc = getParamValue(0),
                    sd = getParamValue(1),
                ),
                output = BbwRemote.Output(
                    bbwDisabled = isItemDisabled(0),
                ),
            ),
        )
    }
}
