package app.kline.chartutil

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.min

import sp.aicoin_kline.annotation.Hide
import sp.aicoin_kline.chart.ChartSettings
import sp.aicoin_kline.core.KLineManager

/**
 * 数字与金额格式化工具。
 *
 */
@Hide
object NumberFormatter {

    @JvmField
    val numberFormat = NumberFormat.getInstance().apply {
        isGroupingUsed = true
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        roundingMode = RoundingMode.HALF_UP
    }

    /**
     * 使用当前设置的小数位数格式化值
     *
     * @param value 要格式化的值
     * @return 格式化后的金额字符串
     */
    fun formatAmount(value: Double): String {
        return formatAdaptive(value, null)
    }

    /**
     * 按指定小数位数格式化值，开启大额格式化且达到阈值时按千分位格式化
     *
     * @param value 要格式化的值
     * @param precision 该值保留小数位数
     * @param setting [ChartSettings]
     * @return 格式化后的金额字符串
     */
    fun formatWithDecimal(value: Double, precision: Int, setting: ChartSettings?): String {
        if (setting != null) {
            // A null setting skips the big-amount check, so the value goes straight to precision
            // formatting.
            if (setting.enableFormatBigAmount && value >= setting.bigAmountLimit) {
                KLineManager.getInstance().context
                return formatGrouped(value)
            }
        }
        // A negative precision is clamped to zero decimals.
        return if (precision < 0) {
            PriceFormatters.formatPrice(value, 0)
        } else {
            PriceFormatters.formatPrice(value, precision)
        }
    }

    /**
     * 使用当前设置的小数位数格式化值，开启大额格式化且达到阈值时按千分位格式化
     *
     * @param value 要使用的值
     * @return 格式化后的金额字符串
     */
    fun formatAdaptive(value: Double, setting: ChartSettings?): String {
        if (setting != null) {
            if (setting.enableFormatBigAmount && value >= setting.bigAmountLimit) {
                KLineManager.getInstance().context
                return formatGrouped(value)
            }
        }
        val manager = KLineManager.getInstance()
        val precision = manager.decimal
        // A negative manager decimal is treated as zero.
        return PriceFormatters.formatPrice(value, if (precision >= 0) precision else 0)
    }

    /**
     * 按指定小数位数格式化值
     * - 开启大额格式化且达到阈值时按千分位格式化
     * - 小数位数小于 0 时按 0 位处理
     *
     * @param originValue 要格式化的值
     * @param decimal 该值保留的小数位数
     * @param chartSettings [ChartSettings]
     * @return 格式化后的金额字符串
     */
    @JvmOverloads
    fun formatWithPrecision(
        originValue: Double,
        decimal: Int = KLineManager.getInstance().decimal,
        chartSettings: ChartSettings? = null
    ): String {
        val value = originValue
        // NaN never reaches the limit, so it always takes the fixed-decimal path.
        val enableFormat = chartSettings != null && chartSettings.enableFormatBigAmount &&
            value >= chartSettings.bigAmountLimit

        return when {
            enableFormat -> {
                KLineManager.getInstance().context
                formatGrouped(value)
            }
            else -> {
                val decimalNumber = when {
                    decimal < 0 -> 0
                    // Adding zero and capping at 9 leaves decimals 0 to 8 unchanged, and 9 or more
                    // passes through as is, so the result is just the decimal clamped at zero.
                    decimal < 9 -> min(decimal + 0, 9)
                    else -> decimal
                }
                // Uses the default locale, so the decimal separator may be a comma.
                String.format(Locale.getDefault(), "%." + decimalNumber + "f", value)
            }
        }
    }

    /**
     * 获取字符串资源
     *
     * @param res 资源 id
     * @return 对应的字符串
     */
    fun getStringRes(res: Int): String {
        return KLineManager.getInstance().context.getString(res)
    }

    /**
     * 将值格式化为小数点后 5 位，并去掉末尾多余的 0 与小数点
     *
     * @param value 要格式化的值
     * @return 结果值的字符串格式
     */
    fun formatFixed5(value: Double?): String {
        // A null value is printed by the %f conversion as the text "null".
        var formatCurrency = String.format(Locale.getDefault(), "%.5f", value)
        // Trimming only happens when a dot sits past the first position. A comma-separator locale
        // skips it, so trailing zeros stay.
        if (formatCurrency.indexOf(".") > 0) {
            // Strips trailing zeros first, then a bare trailing dot: 2.50000 becomes 2.5, and
            // 3.00000 becomes 3.
            formatCurrency = formatCurrency.replace("0+?$".toRegex(), "")
            formatCurrency = formatCurrency.replace("[.]$".toRegex(), "")
        }
        return formatCurrency
    }

    /**
     * 将值格式化为带千分位的 0.00 格式，值为空或非正数范围时返回 "-"
     *
     * @param value 要格式化的值
     * @return 结果值的字符串格式
     */
    fun formatGrouped(value: Double?): String {
        val fullCurrency = "-"
        with(numberFormat) {
            // The settings are reassigned on every call because numberFormat is a shared, mutable,
            // public field. Other code may have changed it in between.
            isGroupingUsed = true
            maximumFractionDigits = 2f.toInt()
            // This resolves to 2, so two decimals are always shown, e.g. 1234.5 becomes 1,234.50
            // in a grouping locale.
            minimumFractionDigits = false.select(0, 2)
            roundingMode = RoundingMode.HALF_UP
            // NaN and negatives both fail the check and give "-"; zero is formatted.
            return if (value == null || !(value >= 0)) fullCurrency else format(value)
        }
    }

    /**
     * 将值格式化为 0.00 格式
     *
     * @param value 要格式化的值
     * @return 结果值的字符串格式
     */
    fun formatTwoDecimals(value: Double) = formatWithDecimal(value, 2, null)

    /** The price with the digits the chart shows prices with (see PricePrecision). */
    @JvmStatic
    fun format(value: Double, precision: Int): String = formatWithDecimal(value, precision, null)

    @JvmStatic
    fun applyDimension(context: Context?, unit: Int, value: Float): Float {
        // With no context, the system resources are used, which carry no app-level density
        // overrides.
        val resources = if (context == null) Resources.getSystem() else context.resources
        return TypedValue.applyDimension(unit, value, resources.displayMetrics)
    }

    /** Converts a value in the given unit to pixels using the display metrics of the chart context. */
    @JvmStatic
    fun dipToPixels(value: Float, unit: Int) = applyDimension(KLineManager.getInstance().context, unit, value)
}
