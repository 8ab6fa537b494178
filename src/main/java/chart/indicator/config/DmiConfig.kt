/*
 * Binds an indicator with two integer parameters and four visible lines to the dmi section of the
 * remote setting. Import and export use the same fixed indices: parameter 0 is mac1 and parameter
 * 1 is mac2. Elements 0 to 3 carry the pdi, mdi, adx and adxr disabled flags, in the order
 * onCreateVisibleElements lists them.
 */
package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.ChartIndicatorSetting
import sp.aicoin_kline.core.indicator.config.DmiRemote
import sp.aicoin_kline.core.indicator.config.IndicatorConfig
import sp.aicoin_kline.core.indicator.config.IndicatorParameter
import sp.aicoin_kline.core.indicator.config.VisibleElement
import sp.aicoin_kline.util.KlineTool

class DmiConfig : IndicatorConfig() {

    override fun getType(): Int {
        return 13
    }

    override fun isMain(): Boolean =
        false

    override fun onCreateVisibleElements(): Array<VisibleElement> {
        return arrayOf(VisibleElement("PDI"), VisibleElement("MDI"), VisibleElement("ADX"), VisibleElement("ADXR"))
    }

    /**
     * DI pairs the range 0..90 with 14 and ADX pairs 0..60 with 6; their positions here are the
     * indices that mac1 and mac2 map to.
     */
    override fun onCreateParams(): Array<IndicatorParameter> {
        return arrayOf(
            IndicatorParameter("DI", 0..90, 14),
            IndicatorParameter("ADX", 0..60, 6)
        )
    }

    override fun applyRemoteConfig(indicConf: ChartIndicatorSetting) {
        // Input and output are applied separately, so a remote setting that carries only output
        // flags keeps the current parameter values.
        indicConf.dmi?.input?.let { value ->
            setParamValue(0, value.mac1)
            setParamValue(1, value.mac2)
        }
        indicConf.dmi?.output?.let { value ->
            setVisibilityFromDisabled(0, value.pdiDisabled)
            setVisibilityFromDisabled(1, value.mdiDisabled)
            setVisibilityFromDisabled(2, value.adxDisabled)
            setVisibilityFromDisabled(3, value.adxrDisabled)
        }
    }

    override fun exportRemoteConfig(): ChartIndicatorSetting {
        val mac1 = getParamValue(0)
        val mac2 = getParamValue(1)
        val input = DmiRemote.Input(mac1 = mac1, mac2 = mac2)

        val pdiDisabled = isItemDisabled(0)
        val mdiDisabled = isItemDisabled(1)
        val adxDisabled = isItemDisabled(2)
        val adxrDisabled = isItemDisabled(3)

        // Named arguments keep each flag tied to its line even though they appear here in a
        // different order from the element indices.
        val output = DmiRemote.Output(
            adxDisabled = adxDisabled,
            adxrDisabled = adxrDisabled,
            mdiDisabled = mdiDisabled,
            pdiDisabled = pdiDisabled
        )

        return ChartIndicatorSetting(
            dmi = DmiRemote(input = input, output = output)
        )
    }

    override fun getName(): String {
        return KlineTool.getConfigName("dmi")
    }
}
