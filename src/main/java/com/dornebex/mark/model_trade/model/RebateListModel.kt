/*
 * Pairs a list of Order entries with a total count held as a string.
 */
package com.dornebex.mark.model_trade.model

data class RebateListModel(
    val orders: List<Order>,
    val total_count: String
)
