/*
 * Holds small numeric helpers: division that returns a fallback instead of dividing by zero,
 * clamping a Float to an integer range, and decimal formatting. MathUtils exposes them as static
 * methods.
 */
package app.kline.chartutil

import java.text.DecimalFormat

import sp.aicoin_kline.annotation.Hide

/**
 * 安全除法：当除数为 0 返回 NaN。
 *
 */
fun Double.safeDivide(other: Double): Double {
    // 除数非零时执行除法运算
    return divideOrDefault(dividend = this, other, default = Double.NaN)
}

/**
 * 0.0 and -0.0 both compare equal to zero, so both return the default. A NaN divisor is not equal
 * to zero, so the division runs and gives NaN.
 */
@Hide
fun divideOrDefault(dividend: Double, divisor: Double, default: Double): Double {
    // 除数非零时执行除法运算，否则返回自定义默认值
    return if (divisor != 0.0) dividend / divisor else default
}

/**
 * 将值限制在给定范围内。
 *
 * @param intRange 目标整数范围（含端点）。
 */
@Hide
inline fun Float.coerceInRange(intRange: IntRange): Float = when {
    // A NaN receiver fails both comparisons and is returned unchanged; 12.5f in 0..10 becomes 10f.
    this < intRange.first -> intRange.first.toFloat()
    this > intRange.last -> intRange.last.toFloat()
    else -> this
}

@Hide
inline fun Double.formatMaxDigits(maxDigits: Int): String {
    // DecimalFormat() uses the default locale's pattern, including grouping, so 1234.5678 with 2
    // digits gives "1,234.57" in an English locale.
    return DecimalFormat().apply { maximumFractionDigits = maxDigits }.format(this)
}

/**
 * The functions above under the names the chart code calls them by.
 */
@Hide
object MathUtils {
    @JvmStatic
    fun safeDivide(dividend: Double, divisor: Double): Double = dividend.safeDivide(divisor)

    @JvmStatic
    fun divide(dividend: Double, divisor: Double): Double = dividend.safeDivide(divisor)

    @JvmStatic
    fun formatMaxDigits(value: Double, maxDigits: Int): String = value.formatMaxDigits(maxDigits)
}
