/*
 * Holds one immutable trade record: commission, price and quantities are kept as Strings rather
 * than numbers, and time is a Long.
 */
package com.dornebex.mark.model_trade.model

data class BNTradeRecordBean(
    val commission: String,
    val commissionAsset: String,
    val id: String,
    val isBestMatch: Boolean,
    val isBuyer: Boolean,
    val isMaker: Boolean,
    val orderId: String,
    val orderListId: String,
    val price: String,
    val qty: String,
    val quoteQty: String,
    val symbol: String,
    val time: Long
)
