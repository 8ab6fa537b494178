/*
 * Declares a sub-chart indicator with no parameters and two visible elements, Buy and Sell, that
 * takes no part in syncing remote settings.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class BsvConfig : IndicatorConfig() {
    override fun onCreateParams(): Array<IndicatorParameter> {
        return emptyArray()
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("Buy"),
            VisibleElement("Sell"),
        )
    }

    override fun getType(): Int {
        return 36
    }

    override fun getName(): String {
        return KlineTool.getConfigName("bsv")
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // 无远程配置，无需处理
    }

    /**
     * Returning null means this indicator contributes nothing when settings are exported, so a
     * visibility change to Buy or Sell is not carried in any remote object.
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        return null
    }
}
