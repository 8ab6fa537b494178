/*
 * Bridges the mfi block of a remote ChartIndicatorSetting and this indicator's three parameters
 * plus its single MFI line. Import writes cc, upperBand and lowerBand into parameter slots 0 to 2,
 * and the one disabled flag into item 0. Export reads those slots back into an MFIRemote.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.MFIRemote
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class MfiIndicatorConfig : IndicatorConfig() {
    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {

        val param = indicConf.mfi ?: return

        // 设置参数
        param.input?.let {
            setParamValue( 0, it.cc )
            // upperBand goes to slot 1, declared as OVER_BOUGHT with range 0..100. lowerBand goes
            // to slot 2, declared as OVER_SOLD, also with range 0..100.
            setParamValue( 1, it.upperBand )
            setParamValue( 2, it.lowerBand )
        }

        // There is only one visible element, so index 0 is the only valid index here and in the
        // export.
        param.output?.let {
            setVisibilityFromDisabled( 0, it.mfiDisabled)
        }

    }

    override  fun exportRemoteConfig(): ChartIndicatorSetting? {



        val mfiRemote = MFIRemote(
            input = MFIRemote.Input(
                cc = getParamValue(0),
                upperBand = getParamValue(1),
                lowerBand = getParamValue(2)
            ),
            output = MFIRemote.Output(
                mfiDisabled = isItemDisabled( 0 )
            )
        )
        return ChartIndicatorSetting( mfi = mfiRemote)
    }

    override fun getName() = KlineTool.getConfigName("mfi");

    override fun isMain() = false

    override fun getType() = 27;

    // 定义参数
    override fun onCreateParams() = arrayOf(
        IndicatorParameter("N", 0..1000, 14),
        IndicatorParameter("OVER_BOUGHT", 0..100, 80),
        IndicatorParameter("OVER_SOLD", 0..100, 20),
    )

    override fun onCreateVisibleElements() = arrayOf(
        VisibleElement("MFI"),
    )
}
