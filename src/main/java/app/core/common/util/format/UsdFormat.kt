package app.core.common.util.format

import app.decimal.AmountFormat

/**
 * The amount as US dollars with cents, as AmountFormat.formatUsdWithCents gives it.
 */
fun String?.formatUsdWithCents(): String = AmountFormat.formatUsdWithCents(this)
