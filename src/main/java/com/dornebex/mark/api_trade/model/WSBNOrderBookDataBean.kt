/*
 * Envelope of event, numeric timestamp and uid around a nullable BNOrderBookDataBean.
 */
package com.dornebex.mark.api_trade.model

data class WSBNOrderBookDataBean(
    val event: String,
    val timestamp: Long,
    val uid: String,
    val data: BNOrderBookDataBean?
)
