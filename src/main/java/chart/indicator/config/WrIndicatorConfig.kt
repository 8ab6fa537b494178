/*
 * Configures the non-main WR indicator through MatchedElementConfig, declaring two entries, WR1
 * and WR2, each with the range 0..100. The remote wr block stores values and disabled flags as
 * lists that are matched to indicatorParams and visibleItems by position. Export writes the lists
 * in that same order, so a round trip keeps each value on its own element.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.MatchedElementConfig
import sp.aicoin_kline.core.indicator.config.WRRemote
import sp.aicoin_kline.util.KlineTool

class WrIndicatorConfig : MatchedElementConfig() {
    override fun getName(): String {
        return KlineTool.getConfigName("wr")
    }

    override fun getType(): Int {
        return 7
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun createElements(): Array<MatchedElement> {
        return arrayOf(
            MatchedElement("WR1", 0..100, 10, true),
            MatchedElement("WR2", 0..100, 6, true),
        )
    }

    /**
     * getOrNull lets a shorter remote list update only the leading entries while the rest keep
     * their values. Entries beyond the local count are ignored.
     */
    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        val wr = indicConf.wr ?: return

        // input.wr -> params [value]
        wr.input?.wr?.let { inputList ->
            indicatorParams.forEachIndexed { i, param ->
                inputList.getOrNull(i)?.let { param.value = it }
            }
        }

        // output.wr -> elements [{wrDisabled}] (inverse to visible)
        wr.output?.wr?.let { outList ->
            visibleItems.forEachIndexed { i, vi ->
                outList.getOrNull(i)?.wrDisabled?.let { disabled -> vi.visible = !disabled }
            }
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting {
        return ChartIndicatorSetting(
            wr = WRRemote(
                input = WRRemote.Input(
                    wr = indicatorParams.map { it.value },
                ),
                output = WRRemote.Output(
                    wr = visibleItems.map { WRRemote.Output.Wr(wrDisabled = !it.visible) },
                ),
            ),
        )
    }
}
