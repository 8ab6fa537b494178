/*
 * Syncs an indicator with two visible lines, Long and Short, and no parameters with the ttmu
 * section of the remote setting. Element 0 carries longDisabled and element 1 carries
 * shortDisabled in both import and export, so reordering onCreateVisibleElements would swap the
 * flags.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.TTMURemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class TtmuConfig : IndicatorConfig() {

    override fun getType(): Int {
        return 24
    }

    override fun isMain(): Boolean =
        false

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("Long"), VisibleElement("Short")
        )
    }

    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf()
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // Without a ttmu output block, the visibility of neither line is touched.
        indicConf.ttmu?.output?.let { value ->
            setVisibilityFromDisabled(0, value.longDisabled)
            setVisibilityFromDisabled(1, value.shortDisabled)
        }
    }

    /**
     * Always returns a non-null setting despite the nullable return type, with no input block
     * since there are no parameters.
     */
    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        return ChartIndicatorSetting(
            ttmu = TTMURemote(
                output = TTMURemote.Output(
                    longDisabled = isItemDisabled(0),
                    shortDisabled = isItemDisabled(1)
                )
            )
        )
    }

    override fun getName(): String {
        return KlineTool.getConfigName("ttmu")
    }
}
