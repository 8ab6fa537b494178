package app.decimal

/**
 * Extension form of DecimalUtils.formatGrouped, as the bank record screens call it.
 */
fun String?.formatGrouped(): String = DecimalUtils.formatGrouped(this)

/** Extension forms of DecimalUtils, as the OK transfer view model calls them. */
infix fun String?.compare(other: String?): Int = DecimalUtils.compare(this, other)

fun String?.isZero(): Boolean = DecimalUtils.isZero(this)

fun String?.scaleUpPlain(): String = DecimalUtils.scaleUpPlain(this)
