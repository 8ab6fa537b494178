package app.support.base.common.decimal

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import java.math.BigDecimal

/** The decimal helpers of DecimalUtils and AmountFormat as extensions on amount strings. */
fun String?.scaleDownFormatted(): String = DecimalUtils.scaleDownFormatted(this)

fun String?.scaleUpFormatted(): String = DecimalUtils.scaleUpFormatted(this)

fun String?.formatEight(): String = AmountFormat.formatEight(this)

fun String?.formatPercentValue(): String = DecimalUtils.formatPercentValue(this)

fun String?.stripTrailingZeros(): String = AmountFormat.stripTrailingZeros(this)

fun String?.toPercentString(): String = AmountFormat.toPercentString(this)

fun String?.toBigDecimal(): BigDecimal = DecimalUtils.toBigDecimal(this)
