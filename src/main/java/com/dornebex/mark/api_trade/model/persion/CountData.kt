/*
 * Holds one amount and its timestamp, with a date that can be reassigned.
 */
package com.dornebex.mark.api_trade.model.persion

data class CountData(
    val timestamp: String,
    val amount: String,
    var date: String,
)
