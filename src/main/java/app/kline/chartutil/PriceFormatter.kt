package app.kline.chartutil

import java.math.BigDecimal
import java.math.RoundingMode
import sp.aicoin_kline.annotation.Hide

/**
 * Formats a price with the digits asked for, at most precision of them after the point; the
 * value is rounded half up and shown without exponent.
 */
@Hide
class PriceFormatter {
    var precision: Int = Int.MAX_VALUE

    fun format(price: Double, decimal: Int): String {
        if (price.isNaN() || price.isInfinite()) return price.toString()
        val digits = decimal.coerceIn(0, precision)
        return BigDecimal.valueOf(price).setScale(digits, RoundingMode.HALF_UP).toPlainString()
    }
}
