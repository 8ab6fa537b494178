/*
 * Holds one trade record, keeping money and quantity fields as strings; every field is fixed at
 * construction except isOpen, which defaults to false and can change later.
 */
package com.dornebex.mark.model_trade.model

data class BNDealOrderBean(
    val buyer: Boolean,
    val commission: String,
    val commissionAsset: String,
    val id: Long,
    val maker: Boolean,
    val orderId: Long,
    val price: String,
    val qty: String,
    val quoteQty: String,
    val realizedPnl: String,
    val side: String,
    val positionSide: String,
    val symbol: String,
    val time: Long,
    var isOpen: Boolean = false
)
