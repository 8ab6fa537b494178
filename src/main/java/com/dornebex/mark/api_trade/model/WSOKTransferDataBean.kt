/*
 * Envelope of event, numeric timestamp and uid around a nullable ExchangeTransferOrderItemBean.
 */
package com.dornebex.mark.api_trade.model

data class WSOKTransferDataBean(
    val event: String,
    val timestamp: Long,
    val uid: String,
    val data: ExchangeTransferOrderItemBean?
)
