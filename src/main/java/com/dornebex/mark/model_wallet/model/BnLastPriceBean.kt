package com.dornebex.mark.model_wallet.model

/**
 * Holds currency codes, each paired with a value kept as a string.
 */
data class BnLastPriceBean(
    val values: List<Value>
) {
    data class Value(
        val ccy: String,
        val value: String
    )
}
