/*
 * Pairs a mutable list of order records with a total_count that is stored as its own field, not
 * derived from the list size.
 */
package com.dornebex.mark.api_trade.model

data class BNOrderRecordListDataBean(
    val orders: ArrayList<BNOrderRecordBean>,
    val total_count: Int
)
