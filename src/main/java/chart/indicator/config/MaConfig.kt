/*
 * Holds ten moving-average slots for the main chart and syncs them with the ma section of the
 * remote setting. Remote input values and output flags are matched to slots purely by position.
 * Export writes one value and one flag for every slot, so a round trip keeps the order MA1 to
 * MA10.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.MARemote
import sp.aicoin_kline.core.indicator.config.MatchedElementConfig
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class MaConfig : MatchedElementConfig() {

    override fun getType(): Int {
        return 1
    }

    override fun getName(): String {
        return KlineTool.getConfigName("ma")
    }

    override fun isMain(): Boolean =
        true

    /**
     * MA1 and MA2 start from 7 and 30 with a true flag, and the other eight start from 0 with
     * false, all within 0..1000.
     */
    override fun createElements(): Array<MatchedElement> {
        return arrayOf(
            MatchedElement("MA1", 0..1000, 7, true),
            MatchedElement("MA2", 0..1000, 30, true),
            MatchedElement("MA3", 0..1000, 0, false),
            MatchedElement("MA4", 0..1000, 0, false),
            MatchedElement("MA5", 0..1000, 0, false),
            MatchedElement("MA6", 0..1000, 0, false),
            MatchedElement("MA7", 0..1000, 0, false),
            MatchedElement("MA8", 0..1000, 0, false),
            MatchedElement("MA9", 0..1000, 0, false),
            MatchedElement("MA10", 0..1000, 0, false),
        )
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        indicConf.ma?.input?.let { value ->
            value.ma?.let { list ->
                var i = 0
                for (paramData in getIndicatorParams()) {
                    // getOrNull makes a shorter remote list harmless. With [5, 10], only the first
                    // two slots change and MA3 onward keep their values, while any extra remote
                    // entries are ignored.
                    list.getOrNull(i)?.let { paramData.value = it }
                    i++
                }
            }
        }

        indicConf.ma?.output?.ma?.let { list ->
            for ((index, element) in getVisibleItems().withIndex()) {
                // A null maDisabled keeps that slot's visibility; otherwise visibility is set to
                // its inverse, the same rule export reverses.
                list.getOrNull(index)?.maDisabled?.let { element.visible = !it }
            }
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting {
        val maList = getIndicatorParams().map { it.value }
        val outMaList = getVisibleItems().map { MARemote.Output.Ma(maDisabled = !it.visible) }

        return ChartIndicatorSetting(
            ma = MARemote(
                input = MARemote.Input(ma = maList),
                output = MARemote.Output(ma = outMaList)
            )
        )
    }
}
