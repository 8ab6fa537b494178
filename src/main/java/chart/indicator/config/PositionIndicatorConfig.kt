/*
 * Maps Position indicator settings between the local IndicatorConfig and the remote
 * ChartIndicatorSetting. There are no parameters, so only the visibility of the single element at
 * index 0 is synced, through output.positionDisabled. exportRemoteConfig always fills the output
 * block, while applyRemoteConfig accepts partial input. Exporting and then applying therefore
 * restores the same visibility.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.PositionRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * Position 指标配置类。
 *
 * 对应远程配置 output.positionDisabled，映射 Position 显隐。
 */
class PositionIndicatorConfig : IndicatorConfig() {
    override fun getName(): String {
        return KlineTool.getConfigName("position")
    }

    override fun getType(): Int {
        return 22
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun onCreateParams(): Array<IndicatorParameter> {
        return emptyArray()
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(VisibleElement("Position"))
    }

    /**
     * 将远程 Position 配置应用到本地配置。
     */
    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val positionConf = indicConf.position ?: return
        // If the position block, its output or positionDisabled is null, the element keeps
        // whatever visibility it had.
        positionConf.output?.let { output ->
            setVisibilityFromDisabled(0, output.positionDisabled)
        }
    }

    /**
     * 导出当前 Position 配置为远程结构。
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            position = PositionRemote(
                output = PositionRemote.Output(
                    positionDisabled = isItemDisabled(0),
                ),
            ),
        )
    }
}
