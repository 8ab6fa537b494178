/*
 * Holds one price alert entry as strings, where only current_price_show and timeStr can be changed
 * after creation.
 */
package com.dornebex.mark.model_me.model

data class PriceAlertLogBean(
    val base: String,
    val quoted: String,
    val trend: String,
    val current_price: String,
    var current_price_show: String,
    val target_price: String,
    val remarks: String,
    var timeStr: String
)
