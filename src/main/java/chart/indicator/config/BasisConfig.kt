/*
 * Describes the basis indicator, which has no parameters and a single visible element, BASIS, at
 * index 0. Only that element's disabled flag moves to and from the basis section of
 * ChartIndicatorSetting, and the remote model is built with no input part.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.BasisRemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * <p>
 * ClassName BasisConfig
 * </p>
 */
class BasisConfig : IndicatorConfig() {

    override fun getType(): Int = 32

    override fun getName(): String = KlineTool.getConfigName("basis")

    override fun isMain(): Boolean = false

    override fun onCreateParams(): Array<IndicatorParameter> = emptyArray()

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("BASIS")
        )
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // If the basis section or its output part is missing, the element's visibility stays as it
        // was.
        val basis = indicConf.basis ?: return
        basis.output?.let {
            setVisibilityFromDisabled(0, it.basisDisabled)
        }
    }

    /**
     * Builds a fresh setting that fills only the basis section.
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            basis = BasisRemote(
                output = BasisRemote.Output(
                    basisDisabled = isItemDisabled(0)
                )
            )
        )
    }
}
