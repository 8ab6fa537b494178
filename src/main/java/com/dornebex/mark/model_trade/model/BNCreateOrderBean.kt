package com.dornebex.mark.model_trade.model

/**
 * Quantities and prices are strings while orderId is a Long. The fills list holds the per-trade
 * executions behind executedQty and cummulativeQuoteQty.
 */
data class BNCreateOrderBean(
    val clientOrderId: String,
    val cummulativeQuoteQty: String,
    val executedQty: String,
    val fills: List<Fill>,
    val orderId: Long,
    val orderListId: Int,
    val origQty: String,
    val price: String,
    val selfTradePreventionMode: String,
    val side: String,
    val status: String,
    val symbol: String,
    val timeInForce: String,
    val transactTime: Long,
    val type: String,
    val workingTime: Long
)
