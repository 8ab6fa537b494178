/*
 * Pairs an order id with a cancel_all mode for cancelling orders.
 */
package com.dornebex.mark.model_trade.model

class TradeOrderCancelModel(
    val order_id: String,
    /**1:取消全部 2:取消当前*/
    val cancel_all: Int
)
