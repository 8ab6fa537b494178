/*
 * Holds a total value as two strings; the hash combines both with the multiplier 31.
 */
package com.dornebex.mark.model_wallet.model

data class TotalValuation(
    val cny_value: String,
    val usd_value: String
) {
    override fun hashCode(): Int {
        var result = cny_value.hashCode()
        result = 31 * result + usd_value.hashCode()
        return result
    }
}
