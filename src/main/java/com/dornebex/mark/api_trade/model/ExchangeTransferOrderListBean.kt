/*
 * Pairs a list of exchange transfer order items with a separately supplied total count.
 */
package com.dornebex.mark.api_trade.model

data class ExchangeTransferOrderListBean(
    val transactions: List<ExchangeTransferOrderItemBean>,
    val total_count: Int
)
