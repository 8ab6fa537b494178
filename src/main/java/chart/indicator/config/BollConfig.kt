package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.BollRemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * BOLL 指标配置类。
 *
 * 对应远程配置：
 * - input.cc -> 参数 N（中轨周期）
 * - input.sd -> 参数 P（带宽倍数，两位小数）
 * - output.bollDisabled / ubDisabled / lbDisabled -> 中轨、上轨、下轨显隐
 */
class BollConfig : IndicatorConfig() {
    override fun getName(): String {
        return KlineTool.getConfigName("boll")
    }

    override fun getType(): Int {
        return 3
    }

    override fun isMain(): Boolean {
        return true
    }

    override fun onCreateParams(): Array<IndicatorParameter> {
        // Index 1 is the band width, the one parameter that takes decimals (see getFloatParamText).
        return arrayOf(
            IndicatorParameter("N", 0..120, 20),
            IndicatorParameter("P", 0..50, 2),
        )
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(VisibleElement("BOLL"), VisibleElement("UB"), VisibleElement("LB"))
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val bollConf = indicConf.boll ?: return
        bollConf.input?.let { input ->
            setParamValue(0, input.cc?.toIntOrNull())
            setFloatParamFromText(input.sd)
        }
        bollConf.output?.let { output ->
            setVisibilityFromDisabled(0, output.bollDisabled)
            setVisibilityFromDisabled(1, output.ubDisabled)
            setVisibilityFromDisabled(2, output.lbDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            boll = BollRemote(
                input = BollRemote.Input(
                    cc = getParamValue(0).toString(),
                    sd = getFloatParamText(),
                ),
                output = BollRemote.Output(
                    bollDisabled = isItemDisabled(0),
                    ubDisabled = isItemDisabled(1),
                    lbDisabled = isItemDisabled(2),
                ),
            ),
        )
    }
}
