/*
 * Maps the aibst block of a ChartIndicatorSetting onto this indicator's visible items and back; it
 * has no numeric parameters. Import reads only the two output flags into items 0 and 1. Export
 * builds an AiBstRemote from the same two indices, so the third element, Total, is neither applied
 * nor exported.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.AiBstRemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class AiBstIndicatorConfig :IndicatorConfig() {

    override  fun applyRemoteConfig(indicConf : ChartIndicatorSetting) {
        // A setting without an aibst block returns early and leaves the current visibility
        // untouched. A null output skips both updates in the same way.
        val param = indicConf.aibst ?: return
        param.output?.let {
            setVisibilityFromDisabled(0,it.posDisabled)
            setVisibilityFromDisabled(1,it.negDisabled)
        }
    }

    override  fun exportRemoteConfig(): ChartIndicatorSetting? {
        val aiBS = AiBstRemote(
            output = AiBstRemote.Output(
                posDisabled = isItemDisabled(0),
                negDisabled = isItemDisabled(1)
            )
        )

        return ChartIndicatorSetting(aibst = aiBS)
    }

    override fun getName(): String {
        return KlineTool.getConfigName("ai_bst")
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun getType(): Int {
        return 42
    }

    override fun onCreateParams()= emptyArray<IndicatorParameter>()

    override fun onCreateVisibleElements()= arrayOf(
        VisibleElement("Buy"),
        VisibleElement("Sell"),
        VisibleElement("Total")
    )

}
