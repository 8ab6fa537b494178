/*
 * Holds minimum and maximum purchase values, both as non-null strings.
 */
package com.dornebex.mark.model_trade.bank.model

data class CreditPurchaseLimitBean(
    val maxValue: String,
    val minValue: String
)
