/*
 * Pairs a currency code with its available amount, both kept as strings.
 */
package com.dornebex.mark.model_trade.model

data class OKQuickenBean(
        val ccy: String,
        val available: String
)
