/*
 * Syncs the td block of a remote ChartIndicatorSetting with this indicator's one visible element;
 * it has no parameters. Unlike the other configs, it writes visibleItems[0].visible directly
 * rather than through setVisibilityFromDisabled.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.TDRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class TdIndicatorConfig : IndicatorConfig() {

    override  fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {

        val indicator = indicConf.td ?: return

        indicator.output?.let {
            // A null tdHide is skipped, which keeps the current flag. Otherwise its value is
            // stored as-is.
            it.tdHide?.let {
                visibleItems[0].visible = it
            }
        }

    }

    override fun exportRemoteConfig(): ChartIndicatorSetting? {

        // The flag is exported unchanged as the Output's first argument, so it round-trips with
        // the assignment in applyRemoteConfig.
        val szSigRemote = TDRemote(
            TDRemote.Output(
                visibleItems[0].visible
            )
        )

        return ChartIndicatorSetting( td = szSigRemote)
    }

    override fun getName() = KlineTool.getConfigName("td");

    override fun isMain() = true

    override fun getType() = 10;

    override fun onCreateParams() = emptyArray<IndicatorParameter>()

    override fun onCreateVisibleElements() = arrayOf(
        VisibleElement("TD_ONLY_913", false)
    )
}
