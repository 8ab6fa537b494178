/*
 * Holds revenue rate and amount as strings, plus a mutable ArrayList of RevenueCalendarItemBean
 * entries.
 */
package com.dornebex.mark.model_trade.persion.modle

import com.dornebex.mark.api_trade.model.persion.RevenueCalendarItemBean

data class RevenueCalendarBean(
        val revenue_rate: String,
        val revenue_amount: String,
        val revenue_calendar: ArrayList<RevenueCalendarItemBean>
)
