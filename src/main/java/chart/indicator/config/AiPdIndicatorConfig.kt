/*
 * Maps AI-PD indicator settings between the local IndicatorConfig and the remote
 * ChartIndicatorSetting. The indicator has no parameters and one visible element, so the only
 * synced state is whether the element at index 0 is shown. applyRemoteConfig reads
 * aipd.output.pdDisabled into that flag, and exportRemoteConfig writes the inverse of the
 * visibility back. Feeding an exported value back in therefore restores the same state.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.AiPDRemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * AI-PD 指标配置类。
 *
 * 对应远程配置 output.pdDisabled，映射 AI-PD 显隐。
 */
class AiPdIndicatorConfig : IndicatorConfig() {
    override fun getName(): String {
        return KlineTool.getConfigName("ai_pd")
    }

    override fun getType(): Int {
        return 38
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun onCreateParams(): Array<IndicatorParameter> {
        return emptyArray()
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(VisibleElement("AI-PD"))
    }

    /**
     * 将远程 AI-PD 配置应用到本地配置。
     */
    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // If the aipd block or its output is missing, visibility stays as it is rather than being
        // reset.
        val aiPdConf = indicConf.aipd ?: return
        aiPdConf.output?.let { output ->
            setVisibilityFromDisabled(0, output.pdDisabled)
        }
    }

    /**
     * 导出当前 AI-PD 配置为远程结构。
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            aipd = AiPDRemote(
                output = AiPDRemote.Output(
                    pdDisabled = isItemDisabled(0),
                ),
            ),
        )
    }
}
