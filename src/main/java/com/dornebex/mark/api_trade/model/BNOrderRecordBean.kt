/*
 * Holds one order record as plain fields: prices, quantities and timestamps are kept as strings,
 * exchange_id and trade_status as ints, and isRead is the only mutable field, defaulting to false.
 */
package com.dornebex.mark.api_trade.model

/**
 * Since isRead is a constructor property, equals, hashCode and copy include it, so a record marked
 * read no longer equals an otherwise identical unread one.
 */
data class BNOrderRecordBean(
    val base_symbol: String,
    val biz_order_id: String,
    val commission_asset: String,
    val created_at: String,
    val exchange_id: Int,
    val filled_qty: String,            // 已经成交的交易数量
    val filled_quote_qty: String,      // 已经成交的总成交价值
    val id: String,
    val order_id: String,
    val order_type: String,
    val price: String,
    val qty: String,                   // 订单数量
    val quote_symbol: String,          // 计价币
    val remark: String,
    val side: String,
    val status: String,                // 订单状态
    val symbol: String,                // 交易对
    val time_in_force: String,
    val trade_end_at: String,
    val trade_status: Int,
    val updated_at: String,
    val user_commission: String,
    val user_id: String,
    var isRead: Boolean = false    //是否已读
)
