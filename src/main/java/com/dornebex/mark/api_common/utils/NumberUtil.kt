/*
 * Turns decimal strings into display text: fixed-precision numbers with locale grouping, precision
 * tiered by magnitude, K/M/B/T or Chinese unit suffixes, percentages and dollar-prefixed amounts.
 * Parsing and arithmetic go through DecimalUtils and AmountFormat, and most output comes from a
 * java.text.NumberFormat for LangUtil.getCurrDecimalLocale(), so separators follow that locale.
 * Several methods share tiers at 100, 10 and 1, with fewer fraction digits for larger values.
 * Failures are absorbed into fixed results such as "0", "-" or "0.00".
 */
package com.dornebex.mark.api_common.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import com.dornebex.frame.util.LangUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

object NumberUtil {

    /**
     * Counts zeros right after the decimal point, before the first non-zero digit: "0.00123" gives
     * 2, "-0.05" gives 1, "12" gives 0. An all-zero fraction such as "0.000" returns its full
     * length, 3; null gives 0.
     */
    fun findZeroAfterDecimal(numStr: String?): Int {
        if (numStr != null) {
            return if (!numStr.contains(".")) {
                0
            } else {
                var temp = numStr.split(".")[1]
                var n = temp.length
                for (i in 0 until n) {
                    if (temp[i] != '0') {
                        temp = temp.substring(0, i)
                        break
                    }
                }
                temp.length
            }
        }

        return 0
    }

    /**
     * @param isRemove0Tail : 是否需要去掉尾部0
     * @param isGroupingUsed : 是否需要千分位,默认需要
     */
    fun format(
        string: String?,
        isRemove0Tail: Boolean = true,
        isGroupingUsed: Boolean = true,
        precision: Int = 8
    ): String? {
        try {
            // Null and empty input come back unchanged, so null stays null.
            if (string.isNullOrEmpty()) return string
            val stripTrailingZerosStrFull = if (isRemove0Tail) {
                AmountFormat.stripTrailingZeros(string)
            } else {
                string
            }
            // Only the grouped path applies precision; with grouping off, the stripped string is
            // returned with no digit limit.
            return if (isGroupingUsed)
                formatDecimal(
                    stripTrailingZerosStrFull,
                    precision,
                    isGroupingUsed = isGroupingUsed
                )

            else stripTrailingZerosStrFull
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return string

    }

    @SuppressLint("DefaultLocale")
    fun formatDecimal(
        num: String?,
        precision: Int,
        roundingMode: RoundingMode = RoundingMode.DOWN,
        isGroupingUsed: Boolean = true
    ): String {
        // Null or empty gives "", and a parse or format failure gives "0". The default DOWN mode
        // truncates toward zero: "1.999" at precision 2 gives "1.99", "-1.999" gives "-1.99".
        return if (num.isNullOrEmpty()) "" else {
            try {
                NumberFormat.getInstance(LangUtil.getCurrDecimalLocale()).apply {
                    this.isGroupingUsed = isGroupingUsed    // 是否分布，千位符
                    this.maximumFractionDigits = precision
                    this.roundingMode = roundingMode
                }.format(DecimalUtils.initBigDecimal(num))
            } catch (e: Exception) {
                "0"
            }
        }
    }

    fun formatNumberAmount(
        amount: String?,
        isNeedDivider8: Boolean = false,
        isGroupingUsed: Boolean = true
    ): String {
        // Null or empty gives "0" here, not the "" that formatDecimal would return.
        if (amount == null || TextUtils.isEmpty(amount)) return "0"

        val value = if (isNeedDivider8) DecimalUtils.scaleDownFormatted(amount) else amount

        // 根据value的大小确定精度
        val limitValue = DecimalUtils.initBigDecimal(value).abs().toString()
        // Precision is picked from the absolute value: at least 100 gives 0 digits ("1234.56"
        // shows as "1,234" with comma grouping), at least 10 gives 2, strictly between 0 and 1
        // gives about four significant digits via getPrecision4, and the rest, 1 up to 10 or
        // exactly 0, gives 8.
        return when {
            DecimalUtils.compare(limitValue, "100") >= 0 -> {
                formatDecimal(value, 0, isGroupingUsed = isGroupingUsed)
            }

            DecimalUtils.compare(limitValue, "10") >= 0 -> {
                formatDecimal(value, 2, isGroupingUsed = isGroupingUsed)
            }

            DecimalUtils.compare(limitValue, "1") < 0 && DecimalUtils.compare(limitValue, "0") > 0 -> {
                formatDecimal(
                    value,
                    getPrecision4(value),
                    isGroupingUsed = isGroupingUsed
                )
            }

            else -> {
                formatDecimal(value, 8, isGroupingUsed = isGroupingUsed)
            }
        }
    }

    /**
     * @param isNeedDivider8 :是否需要除以1e8,默认不需要除以1e8
     * @param isZeroShowDefault : 0是否展示默认值，默认展示0
     */
    fun formatShowAmount(
        amount: String?,
        isNeedDivider8: Boolean = false,
        precision: Int = 8,
        isZeroShowDefault: Boolean = false
    ): String {
        // A "--" placeholder passes through. isZeroShowDefault affects only null or empty input;
        // the string "0" still shows as "0".
        if ("--" == amount) return "--"
        return if (amount == null || TextUtils.isEmpty(amount)) {
            if (isZeroShowDefault) {
                "--"
            } else {
                "0"
            }
        } else {
            val value = if (isNeedDivider8) DecimalUtils.scaleDownFormatted(amount) else amount
            formatDecimal(value, precision)
        }
    }

    // The call form that names the precision digitsSize.
    fun formatThousandsNumber(amount: String?, digitsSize: Int): String = formatThousandsNumber(amount, precision = digitsSize)

    fun formatThousandsNumber(
        amount: String?,
        precision: Int = 8,
        isNeedLang: Boolean = false
    ): String {
        var value = amount
        var milPrecision = precision
        if (value.isNullOrEmpty() || "-" == value) {
            return "-"
        }
        // The tier is chosen on the absolute value, so negative amounts get the same suffix and
        // keep their sign.
        val limitAmount = DecimalUtils.initBigDecimal(value).abs().toString()
        var unit = ""
        // Chinese units apply only when asked for and the language check passes; otherwise K, M, B
        // and T are used. A suffixed value is divided down and shown with at most 2 fraction
        // digits, so 1234567 shows as 1.23M. Values under every threshold keep the caller's
        // precision and get no suffix.
        if (isNeedLang && LangUtil.isBigCNLang()) {
            when {
                DecimalUtils.compare(limitAmount, "100000000") >= 0 -> {
                    value = DecimalUtils.divideStr(value, "100000000", 2)
                    unit = "亿"
                    milPrecision = 2
                }

                DecimalUtils.compare(limitAmount, "10000") >= 0 -> {
                    value = DecimalUtils.divideStr(value, "10000", 2)
                    unit = "万"
                    milPrecision = 2
                }
            }
        } else {
            when {
                DecimalUtils.compare(limitAmount, "1000000000000") >= 0 -> {
                    value = DecimalUtils.divideStr(value, "1,000,000,000,000", 2)
                    unit = "T"
                    milPrecision = 2
                }

                DecimalUtils.compare(limitAmount, "1000000000") >= 0 -> {
                    value = DecimalUtils.divideStr(value, "1,000,000,000", 2)
                    unit = "B"
                    milPrecision = 2
                }

                DecimalUtils.compare(limitAmount, "1000000") >= 0 -> {
                    value = DecimalUtils.divideStr(value, "1000000", 2)
                    unit = "M"
                    milPrecision = 2
                }

                DecimalUtils.compare(limitAmount, "1000") >= 0 -> {
                    value = DecimalUtils.divideStr(value, "1000", 2)
                    unit = "K"
                    milPrecision = 2
                }
            }
        }

        // Rounding is DOWN; a failure gives "-", the same as empty input.
        return try {
            NumberFormat.getInstance(LangUtil.getCurrDecimalLocale()).apply {
                this.maximumFractionDigits = milPrecision
                this.roundingMode = RoundingMode.DOWN
            }.format(DecimalUtils.initBigDecimal(value)) + unit
        } catch (e: Exception) {
            "-"
        }

    }

    fun getFormattedPriceByCommonRule(amountStr: String?): String {
        return AmountFormat.formatPrecisionAmount(getPriceByCommonRule(amountStr), 18, 0)
    }

    fun getPrecision(amount: String?, isNeedDivider8: Boolean = false): Int {
        if (amount.isNullOrEmpty()) {
            return 0
        }
        val value = if (isNeedDivider8) DecimalUtils.scaleDownFormatted(amount) else amount
        val xValue = DecimalUtils.initBigDecimal(value).abs().toString()
        // Same 100 and 10 tiers as formatNumberAmount, but every value below 10, including those
        // below 1, gets 8 rather than a getPrecision4 count.
        return when {
            DecimalUtils.compare(xValue, "100") >= 0 -> {
                0
            }
            DecimalUtils.compare(xValue, "10") >= 0 -> {
                2
            }
            else -> {
                8
            }

        }
    }

    /**
     * Returns the fraction digits that keep about four significant digits of a value below 1. The
     * counter starts at -2 and gains one per leading '0' or '.', skipping '-': "0.00123" has four
     * such characters, so -2 + 4 + 4 = 6 digits; "0.05" gives 5.
     */
    fun getPrecision4(amount: String): Int {
        var prams = -2
        for (ch in amount) {
            if (ch == '-') continue
            if (ch != '.' && ch > '0') {
                break
            }
            prams += 1
        }
        return prams + 4
    }

    fun getPriceByCommonRule(amountStr: String?): String {
        if (TextUtils.isEmpty(amountStr)) return ""
        val price: BigDecimal = DecimalUtils.initBigDecimal(amountStr)
        val absPrice = price.abs()
        val scale = absPrice.scale()
        // Tiers cut toward zero by absolute value: at least 100 keeps no decimals, at least 10
        // keeps 2, at least 1 keeps 4, so "12.5" becomes "12.50" and "-3.14159" becomes "-3.1415".
        // Only the tier below 1 strips trailing zeros.
        return when {
            absPrice.compareTo(DecimalUtils.initBigDecimal("100")) >= 0 -> {
                price.setScale(0, RoundingMode.DOWN).toPlainString()
            }
            absPrice.compareTo(BigDecimal.TEN) >= 0 -> {
                price.setScale(2, RoundingMode.DOWN).toPlainString()
            }
            absPrice.compareTo(BigDecimal.ONE) >= 0 -> {
                price.setScale(4, RoundingMode.DOWN).toPlainString()
            }
            else -> {
                // Below 1 the scale is 4 plus the leading fraction zeros: "0.000123456" has 3, so
                // scale 7 gives 0.0001234.
                val leadingAndTrailingZeroCount =
                    findZeroAfterDecimal(amountStr)
                price.setScale(4 + leadingAndTrailingZeroCount, RoundingMode.DOWN)
                    .stripTrailingZeros()
                    .toPlainString()
            }
        }
    }

    /**
     * @param percent {@link String}
     * @param isNeedMultiply100 {@link Boolean}     true： 乘以100   false:不需要乘以100
     */
    fun getRate(
        percent: String?,
        isNeedMultiply100: Boolean = true,
        precision: Int = 2,
        minPrecision: Int = 0

    ): String {
        // Empty gives "" with no percent sign, while a parse failure still gets one, as "0.00%".
        if (percent.isNullOrEmpty()) {
            return ""
        }
        var rate: String = percent
        if (isNeedMultiply100) {
            // With the multiply on, a fraction becomes a percent: "0.05" shows as "5%", or "5.00%"
            // with minPrecision 2. Pass false when the value is already a percent.
            rate = DecimalUtils.multiplyDown(rate, "100")
        }
        return StringBuilder().apply {
            val format = try {
                NumberFormat.getInstance(LangUtil.getCurrDecimalLocale()).apply {
                    this.minimumFractionDigits = minPrecision
                    this.maximumFractionDigits = precision
                    // Unlike the amount formatters, rates round half up: 12.345 at 2 digits gives
                    // 12.35.
                    this.roundingMode = RoundingMode.HALF_UP
                }.format(DecimalUtils.initBigDecimal(rate))
            } catch (e: Exception) {
                "0.00"
            }
            append(format)
            append('%')
        }.toString()
    }

    fun getRateFromPercent(percent: String?): String {
        if (percent.isNullOrEmpty()) {
            return ""
        }
        // Text from the first '%' on is dropped, so "12.5%" and "12.5" both divide 12.5 by 100 at
        // scale 4, reversing getRate's multiply.
        val substringBefore = percent.substringBefore("%")
        return DecimalUtils.divideStr(substringBefore, "100", 4)
    }

    /**
     * 展示为$开头的金额格式化
     * @param isNeedDivider8 :是否需要除以1e8,默认不需要除以1e8
     * @param isGroupingUsed : 是否使用千分位，默认使用
     */
    fun showUSDFormatNumberAmount(
        amount: String?,
        isNeedDivider8: Boolean = false,
        isGroupingUsed: Boolean = true
    ): String {
        // Null or empty shows as "$0", and a sign follows the dollar sign, as in "$-5".
        return "$${formatNumberAmount(amount, isNeedDivider8, isGroupingUsed)}"
    }

    // The form many screens call: formatShowAmount(amount, scale = 2, minScale = 2).
    // The call form that names the integer digits kept and asks for plain (non-scientific) text.
    fun formatShowAmount(amount: String?, intDigit: Int, isPlain: Boolean): String = formatShowAmount(amount, precision = intDigit)

    // The call form that names the scale (or precision) and asks for rounding down.
    fun formatShowAmount(amount: String?, precision: Int = 8, scale: Int = precision, roundDown: Boolean): String =
        formatShowAmount(amount, precision = scale, minPrecision = 0, roundingMode = if (roundDown) RoundingMode.DOWN else RoundingMode.HALF_UP)

    /**
     * Delegates with isNeedDivider8 and isZeroShowDefault off and rounding down; minScale pads, so
     * "5" with scale 2 and minScale 2 gives "5.00".
     */
    fun formatShowAmount(amount: String?, scale: Int, minScale: Int = 0): String =
        formatShowAmount(amount, precision = scale, minPrecision = minScale)

    /**
     * @param isNeedDivider8 :是否需要除以1e8,默认不需要除以1e8
     * @param isZeroShowDefault : 0是否展示默认值，默认展示0
     */
    @SuppressLint("DefaultLocale")
    fun formatShowAmount(
        amount: String?,
        isNeedDivider8: Boolean = false,
        precision: Int = 8,
        isZeroShowDefault: Boolean = false,
        minPrecision: Int,
        roundingMode: RoundingMode = RoundingMode.DOWN
    ): String {
        // The raw amount is parsed here so that minPrecision can pad decimals. Null, empty and
        // "--" go through the simpler overload; if that parse fails, for example on "--", the
        // fallback is "0.00".
        val result: String = if (amount.isNullOrEmpty() || "--" == amount) {
            formatShowAmount(amount, isNeedDivider8, precision, isZeroShowDefault)
        } else if (isNeedDivider8) DecimalUtils.scaleDownFormatted(amount) else amount
        // The minimum is set first, and NumberFormat lowers it when a smaller maximum is set, so
        // precision 2 with minPrecision 4 shows at most 2 digits.
        var endResult = try {
            NumberFormat.getInstance(LangUtil.getCurrDecimalLocale()).apply {
                this.minimumFractionDigits = minPrecision
                this.maximumFractionDigits = precision
                this.roundingMode = roundingMode
            }.format(DecimalUtils.initBigDecimal(result))
        } catch (e: Exception) {
            "0.00"
        }
        return endResult

    }
}
