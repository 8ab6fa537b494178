/*
 * Names one alert pair by its base and quoted symbols plus a combined pair string.
 */
package com.dornebex.mark.api_trade.model

data class PriceAlertPairBean(
    val base: String,
    val quoted: String,
    val pair: String,
)
