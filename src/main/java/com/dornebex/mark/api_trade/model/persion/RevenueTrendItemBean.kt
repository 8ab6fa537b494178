/*
 * Describes one trend point; index defaults to 0, and every rate and amount is held as a string.
 */
package com.dornebex.mark.api_trade.model.persion

data class RevenueTrendItemBean(
    var index: Int = 0,
    val timestamp: String,
    var date: String,
    val revenue_rate: String,
    val revenue_amount: String,
    val amount: String
)
