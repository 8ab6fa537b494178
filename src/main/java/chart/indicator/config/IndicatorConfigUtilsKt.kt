/*
 * Index-based helpers that indicator configs use to move values between remote settings and their
 * indicatorParams and visibleItems. The setters skip null input and clamp into the parameter's
 * range. The float text pair assumes that the float parameter sits at index 1.
 */
package chart.indicator.config

import java.math.RoundingMode
import sp.aicoin_kline.core.indicator.config.IndicatorConfig

/**
 * 读取指定下标参数值。
 *
 * @param index 参数下标。
 * @return 对应参数当前值。
 */
fun IndicatorConfig.getParamValue(index: Int): Int = indicatorParams[index].value

/**
 * 按参数 1 的精度向下截断，返回其浮点值的文本。
 */
fun IndicatorConfig.getFloatParamText(): String {
    val floatValue = indicatorParams[1].floatValue
    val scale = indicatorParams[1].scale
    // This truncates rather than rounds: a floatValue of 2.567 with scale 2 gives "2.56".
    // toPlainString keeps the result out of exponent notation.
    return floatValue.toBigDecimal().setScale(scale, RoundingMode.DOWN).toPlainString()
}

/**
 * 根据远程 disabled 字段更新显隐状态。
 * 为空时保持当前显隐状态，不做覆盖。
 */
fun IndicatorConfig.setVisibilityFromDisabled(index: Int, disabled: Boolean?) {
    disabled ?: return
    visibleItems[index].visible = !disabled
}

/**
 * 设置指定下标参数值，并按参数范围进行边界裁剪。
 *
 * @param index 参数下标。
 * @param value 远程参数值，可为空。为空时不做修改。
 */
fun IndicatorConfig.setParamValue(index: Int, value: Int?) {
    if (value == null) return
    val range = indicatorParams[index].range
    indicatorParams[index].value = value.coerceIn(range.first, range.last)
}

/**
 * 将文本解析为两位小数（向下截断）后写入参数 1 的浮点值，并按参数范围裁剪。
 * 文本为空或无法解析时不做修改。
 */
fun IndicatorConfig.setFloatParamFromText(text: String?) {
    if (text == null) return
    val decimal = text.toBigDecimalOrNull() ?: return
    // The text is truncated to two decimals before clamping, so "73.129" becomes 73.12, and then
    // 50.0 for a 0..50 range.
    val floatValue = decimal.setScale(2, RoundingMode.DOWN).toFloat()
    val range = indicatorParams[1].range
    indicatorParams[1].floatValue = floatValue.coerceIn(range.first.toFloat(), range.last.toFloat())
}

/**
 * 判断指定显隐项是否处于关闭状态。
 *
 * @param index 显隐项下标。
 * @return true 表示该项已关闭。
 */
fun IndicatorConfig.isItemDisabled(index: Int): Boolean = !visibleItems[index].visible
