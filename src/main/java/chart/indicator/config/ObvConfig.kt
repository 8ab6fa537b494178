/*
 * Configures the OBV sub-chart indicator with one integer parameter N, ranging 0 to 100 with 30 as
 * the third argument, and two lines, OBV and MAOBV. These are synced with the obv section of the
 * remote settings. The single parameter travels under the remote name mac, the same field name
 * MtmConfig uses for its average period.
 */
package chart.indicator.config

import kotlin.ranges.IntRange
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.ObvRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class ObvConfig : IndicatorConfig() {

    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf(
            IndicatorParameter("N", IntRange(0, 100), 30)
        )
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("OBV"),
            VisibleElement("MAOBV"),
        )
    }

    override fun getType(): Int {
        return 5
    }

    override fun getName(): String {
        return KlineTool.getConfigName("obv")
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // No obv section means no change. Within it, input and output are each optional and
        // handled separately.
        val obv = indicConf.obv ?: return
        obv.input?.let {
            IndicatorConfigHelper.setParamValue(this, 0, it.mac)
        }
        obv.output?.let {
            IndicatorConfigHelper.setVisibilityFromDisabled(this, 0, it.obvDisabled)
            IndicatorConfigHelper.setVisibilityFromDisabled(this, 1, it.maObvDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting {
        // Parameter index 0 is N, the only one defined, exported as mac to match what
        // applyRemoteConfig reads.
        val input = ObvRemote.Input(mac = IndicatorConfigHelper.getParamValue(this, 0))
        val output = ObvRemote.Output(
            obvDisabled = IndicatorConfigHelper.isItemDisabled(this, 0),
            maObvDisabled = IndicatorConfigHelper.isItemDisabled(this, 1)
        )
        return ChartIndicatorSetting(obv = ObvRemote(input = input, output = output))
    }


}
