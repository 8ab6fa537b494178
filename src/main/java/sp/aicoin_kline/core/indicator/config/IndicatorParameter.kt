package sp.aicoin_kline.core.indicator.config

/**
 * One input of an indicator, e.g. a period: its current value starts at the default and stays in
 * range. floatValue and scale serve the inputs that take decimals (the BOLL width).
 */
class IndicatorParameter @JvmOverloads constructor(
    val name: String,
    val range: IntRange,
    defaultValue: Int,
    var floatValue: Float = defaultValue.toFloat(),
    val scale: Int = 2,
) {
    var value: Int = defaultValue
}
