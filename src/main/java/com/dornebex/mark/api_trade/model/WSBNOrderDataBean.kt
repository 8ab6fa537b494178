/*
 * Envelope of event, numeric timestamp and uid around a nullable BNOrderRecordBean.
 */
package com.dornebex.mark.api_trade.model

data class WSBNOrderDataBean(
    val event: String,
    val timestamp: Long,
    val uid: String,
    val data: BNOrderRecordBean?
)
