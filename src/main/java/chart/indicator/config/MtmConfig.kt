/*
 * Holds the MTM sub-chart indicator's two integer parameters: the MTM period in 0 to 120 and its
 * moving-average period in 0 to 60. It also holds matching MTM and MAMTM lines, and syncs all of
 * these with the mtm section of the remote settings. Parameter index 0 pairs with remote field cc
 * and index 1 with mac, in both the apply and export directions.
 */
package chart.indicator.config

import kotlin.ranges.IntRange
import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.MtmRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class MtmConfig : IndicatorConfig() {
    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf(
            IndicatorParameter("MTM", IntRange(0, 120), 12),
            IndicatorParameter("MAMTM", IntRange(0, 60), 6),
        )
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(VisibleElement("MTM"), VisibleElement("MAMTM"))
    }

    override fun getType(): Int {
        return 20
    }

    override fun getName(): String {
        return KlineTool.getConfigName("mtm")
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val mtm = indicConf.mtm ?: return
        // Both periods are set together from one input block. A missing input block keeps the
        // current periods, and a missing output block keeps the current visibility.
        mtm.input?.let {
            IndicatorConfigHelper.setParamValue(this, 0, it.cc)
            IndicatorConfigHelper.setParamValue(this, 1, it.mac)
        }
        mtm.output?.let {
            IndicatorConfigHelper.setVisibilityFromDisabled(this, 0, it.mtmDisabled)
            IndicatorConfigHelper.setVisibilityFromDisabled(this, 1, it.maMtmDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        val input = MtmRemote.Input(
            cc = IndicatorConfigHelper.getParamValue(this, 0),
            mac = IndicatorConfigHelper.getParamValue(this, 1)
        )
        val output = MtmRemote.Output(
            mtmDisabled = IndicatorConfigHelper.isItemDisabled(this, 0),
            maMtmDisabled = IndicatorConfigHelper.isItemDisabled(this, 1)
        )
        // Export builds both blocks from current state on every call, so the result here is never
        // null.
        return ChartIndicatorSetting(mtm = MtmRemote(input = input, output = output))
    }
}
