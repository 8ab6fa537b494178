/*
 * Describes the BRAR sub-chart indicator, with one integer parameter N and two lines, BR and AR,
 * and converts them to and from the brar section of the remote settings. Indices passed to
 * IndicatorConfigHelper follow the order of the arrays built in onCreateParams and
 * onCreateVisibleElements. Reordering those arrays means updating both the apply and export paths.
 */
package chart.indicator.config

import kotlin.ranges.IntRange
import sp.aicoin_kline.core.indicator.config.BRARRemote
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class BrarConfig : IndicatorConfig() {

    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf(
            IndicatorParameter("N", IntRange(0, 120), 26)
        )
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("BR"),
            VisibleElement("AR"),
        )
    }

    override fun getType(): Int {
        return 25
    }

    override fun getName(): String {
        return KlineTool.getConfigName("brar")
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val brar = indicConf.brar ?: return
        // Input and output are applied independently, so a section with only an output block
        // changes visibility but keeps N. The remote field cc carries N.
        brar.input?.let {
            IndicatorConfigHelper.setParamValue(this, 0, it.cc)
        }
        brar.output?.let {
            IndicatorConfigHelper.setVisibilityFromDisabled(this, 0, it.brDisabled)
            IndicatorConfigHelper.setVisibilityFromDisabled(this, 1, it.arDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        // Export always fills both input and output from current state, so this override never
        // returns null despite its nullable return type.
        val input = BRARRemote.Input(cc = IndicatorConfigHelper.getParamValue(this, 0))
        val output = BRARRemote.Output(
            brDisabled = IndicatorConfigHelper.isItemDisabled(this, 0),
            arDisabled = IndicatorConfigHelper.isItemDisabled(this, 1)
        )
        return ChartIndicatorSetting(brar = BRARRemote(input = input, output = output))
    }
}
