/*
 * Holds one open spot order as an immutable value, with prices and quantities kept as strings and
 * timestamps as Long.
 */
package com.dornebex.mark.model_trade.model

/**
 * Data-class equality, hashCode and copy use all twenty fields, isWorking included.
 */
data class BNSpotOpenOrderBean(
    val clientOrderId: String,
    val cummulativeQuoteQty: String,
    val executedQty: String,
    val icebergQty: String,
    val isWorking: Boolean,
    val orderId: String,
    val orderListId: String,
    val origQty: String,
    val origQuoteOrderQty: String,
    val price: String,
    val selfTradePreventionMode: String,
    val side: String,
    val status: String,
    val stopPrice: String,
    val symbol: String,
    val time: Long,
    val timeInForce: String,
    val type: String,
    val updateTime: Long,
    val workingTime: Long
)
