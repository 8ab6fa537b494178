/*
 * Holds one date's revenue rate and amount, with isSeat defaulting to false when omitted.
 */
package com.dornebex.mark.api_trade.model.persion

data class RevenueCalendarItemBean(
    var date: String,
    var revenue_rate: String,
    val revenue_amount: String,
    var revenueAmountFloat: Float,
    var isSeat: Boolean = false,
)
