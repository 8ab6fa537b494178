/*
 * Groups a pair string with its base and quoted strings plus Config entries.
 */
package com.dornebex.mark.model_trade.model

data class PriceAlertCurrency(
    val base: String,
    val configs: List<Config>,
    val pair: String,
    val quoted: String
)
