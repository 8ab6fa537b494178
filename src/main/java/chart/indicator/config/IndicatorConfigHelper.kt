package chart.indicator.config

import sp.aicoin_kline.core.indicator.config.IndicatorConfig

/**
 * The helpers of IndicatorConfigUtilsKt for callers that pass the config as an argument.
 */
object IndicatorConfigHelper {
    fun getParamValue(config: IndicatorConfig, index: Int): Int = config.getParamValue(index)

    fun setParamValue(config: IndicatorConfig, index: Int, value: Int?) = config.setParamValue(index, value)

    fun setVisibilityFromDisabled(config: IndicatorConfig, index: Int, disabled: Boolean?) =
        config.setVisibilityFromDisabled(index, disabled)

    fun isItemDisabled(config: IndicatorConfig, index: Int): Boolean = config.isItemDisabled(index)
}
