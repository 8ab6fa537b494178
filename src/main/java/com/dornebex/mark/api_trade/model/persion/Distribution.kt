/*
 * Holds a holding_time with its revenue as text and as a float, plus currency.
 */
package com.dornebex.mark.api_trade.model.persion

data class Distribution(
    val holding_time: String,
    val revenue: String,
    var revenueFloat: Float,
    var currency:String
)
