/*
 * Groups the active, all and upcoming lists with a count and a valuation string; only upcoming is
 * typed as a mutable java.util.ArrayList.
 */
package com.dornebex.mark.model_trade.model

import java.util.ArrayList

data class SmartTradeDataBean(
    val active: List<Active>,
    val active_order_count: Int,
    val all: List<All>,
    val upcoming: ArrayList<Upcoming>,
    val valuation: String
)
