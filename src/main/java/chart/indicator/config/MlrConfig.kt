/*
 * Maps a sub-chart indicator with one visible line and no parameters to the mlr section of the
 * remote ChartIndicatorSetting. Reading and writing both use element index 0.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.MLRRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class MlrConfig : IndicatorConfig() {

    override fun getType(): Int {
        return 35
    }

    override fun isMain(): Boolean =
        false

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("MLR"),
        )
    }

    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf()
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // An absent mlr section or output block leaves visibility untouched.
        indicConf.mlr?.output?.let { out ->
            setVisibilityFromDisabled(0, out.mlrDisabled)
        }
    }

    /**
     * Only an output block is built, because there are no parameters to send as input.
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            mlr = MLRRemote(output = MLRRemote.Output(mlrDisabled = isItemDisabled(0)))
        )
    }

    override fun getName(): String {
        return KlineTool.getConfigName("mlr")
    }
}
