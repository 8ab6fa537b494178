/*
 * Translates between the dc block of a remote ChartIndicatorSetting and this indicator's one
 * parameter and three visible lines. applyRemoteConfig copies the input and output fields into
 * local state by index. exportRemoteConfig rebuilds a DCRemote from the same indices, so the index
 * order here, in onCreateParams and in onCreateVisibleElements must agree.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.DCRemote
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

/**
 * ClassName: DcIndicatorConfig
 * Package: chart.indicator.config
 */
class DcIndicatorConfig : IndicatorConfig() {

    //用远程配置重新设置参数
    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // If there is no dc block, nothing changes. A missing input or output leaves only that
        // half untouched.
        val dcParam = indicConf.dc ?: return

        // 设置参数
        dcParam.input?.let{
            setParamValue( 0, it.cc )
        }

        // Index 0 is MID, 1 is UP and 2 is LOW, matching the element order below. Swapping indices
        // on either side would swap which line a remote flag controls.
        dcParam.output?.let{
            setVisibilityFromDisabled( 0, it.midDisabled )
            setVisibilityFromDisabled( 1, it.upperDisabled )
            setVisibilityFromDisabled( 2, it.lowerDisabled )
        }
    }

    //将参数配置 导出成远程配置对象
    override fun exportRemoteConfig(): ChartIndicatorSetting {

        val dcRemote = DCRemote(
            input = DCRemote.Input(
                cc = getParamValue(0),
            ),
            output = DCRemote.Output(
                midDisabled = isItemDisabled( 0 ),
                upperDisabled = isItemDisabled( 1 ),
                lowerDisabled = isItemDisabled( 2 )
            )
        )
        return ChartIndicatorSetting(dc = dcRemote)

    }

    override fun getName() = KlineTool.getConfigName("dc")

    override fun isMain() = true

    override fun getType() = 6

    // 定义参数
    override fun onCreateParams() = arrayOf(
        IndicatorParameter("N", 0..1000, 20),
    )

    override fun onCreateVisibleElements() = arrayOf(
        VisibleElement("MID"),
        VisibleElement("UP"),
        VisibleElement("LOW")
    )

}
