/*
 * Maps PFR indicator settings between the local IndicatorConfig and the remote
 * ChartIndicatorSetting. There are no parameters, and the one visible element at index 0 is the
 * only synced state, tied to output.lineDisabled. applyRemoteConfig turns a lineDisabled of true
 * into hidden and false into shown. exportRemoteConfig reports a hidden element as lineDisabled
 * true.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.PFRRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * PFR 指标配置类。
 *
 * 对应远程配置 output.lineDisabled，映射 PFR 显隐。
 */
class PfrIndicatorConfig : IndicatorConfig() {
    override fun getName(): String {
        return KlineTool.getConfigName("pfr")
    }

    override fun getType(): Int {
        return 44
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun onCreateParams(): Array<IndicatorParameter> {
        return emptyArray()
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(VisibleElement("PFR"))
    }

    /**
     * 将远程 PFR 配置应用到本地配置。
     */
    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val pfrConf = indicConf.pfr ?: return
        // A null lineDisabled, or a missing pfr or output block, keeps the current visibility
        // instead of forcing a default.
        pfrConf.output?.let { output ->
            setVisibilityFromDisabled(0, output.lineDisabled)
        }
    }

    /**
     * 导出当前 PFR 配置为远程结构。
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            pfr = PFRRemote(
                output = PFRRemote.Output(
                    lineDisabled = isItemDisabled(0),
                ),
            ),
        )
    }
}
