/*
 * Configures a parameterless sub-chart indicator with a single TVolume line, and mirrors that
 * line's visibility to and from the tvolume section of the remote settings. This mapping has only
 * an output block, so import touches visibility alone.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.TVolumeRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class TVolumeConfig : IndicatorConfig() {
    override fun onCreateParams(): Array<IndicatorParameter> {
        return emptyArray()
    }

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(
            VisibleElement("TVolume"),
        )
    }

    override fun getType(): Int {
        return 33
    }

    override fun getName(): String {
        return KlineTool.getConfigName("tvolume")
    }

    override fun isMain(): Boolean {
        return false
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // Absent tvolume data, or an absent output block inside it, leaves element 0 as it is.
        val tvolume = indicConf.tvolume ?: return
        tvolume.output?.let {
            IndicatorConfigHelper.setVisibilityFromDisabled(this, 0, it.tVolumeDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting? {
        // Element 0 is the only visible element, so its disabled flag is the whole exported state
        // and the result is never null.
        val tvolume = TVolumeRemote(
            output = TVolumeRemote.Output(
                tVolumeDisabled = IndicatorConfigHelper.isItemDisabled(this, 0)
            )
        )

        return ChartIndicatorSetting(tvolume = tvolume)
    }
}
