/*
 * Holds ticker fields as strings and derives the change of last against open24h with decimal
 * string arithmetic.
 */
package com.dornebex.mark.api_trade.model.ok_broker

import com.dornebex.mark.api_common.utils.NumberUtil
import app.decimal.DecimalUtils

data class OKTickerBean(
    val instType: String = "",
    val instId: String = "",
    val last: String = "",
    val lastSz: String = "",
    val askPx: String = "",
    val askSz: String = "",
    val bidPx: String = "",
    val bidSz: String = "",
    val open24h: String = "",
    val high24h: String = "",
    val low24h: String = "",
    val sodUtc0: String = "",
    val sodUtc8: String = "",
    val volCcy24h: String = "",
    val vol24h: String = "",
    val ts: Long
) {

    /**
     * Absolute change, last minus open24h, recomputed on each read.
     */
    val priceChange: String
        get() = DecimalUtils.subtract(last, open24h)

    // Change relative to the 24h open, prefixed with "+" when positive
    val rateChange: String get() {
        // Relative change to 6 decimals, e.g. last 105 and open24h 100 give 5/100 = 0.05.
        val rate = DecimalUtils.divideDown(DecimalUtils.subtract(last, open24h), open24h, 6)
        val value = NumberUtil.getRate(rate, precision = 2, minPrecision = 2)
        // The sign test uses the unformatted rate, not the formatted string.
        return if (DecimalUtils.compare(rate, "0") > 0) {
            "+$value"
        } else {
            // Zero and negative rates are returned unprefixed.
            value
        }
    }
}
