/*
 * Immutable record of fifteen fields; prices, quantities and amounts stay as String text, so
 * callers must parse them before any arithmetic.
 */
package com.dornebex.mark.model_trade.model

data class BNCancelOrderBean (
    val clientOrderId: String,
    val cummulativeQuoteQty: String,
    val executedQty: String,
    val orderId: Int,
    val orderListId: Int,
    val origClientOrderId: String,
    val origQty: String,
    val price: String,
    val selfTradePreventionMode: String,
    val side: String,
    val status: String,
    val symbol: String,
    val timeInForce: String,
    val transactTime: Long,
    val type: String
)
