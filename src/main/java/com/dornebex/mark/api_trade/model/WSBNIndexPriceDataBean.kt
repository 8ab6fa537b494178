/*
 * Envelope of event, string timestamp and uid around a nullable BNIndexPriceBean list.
 */
package com.dornebex.mark.api_trade.model

data class WSBNIndexPriceDataBean(
    val event: String,
    val timestamp: String,
    val uid: String,
    val data: List<BNIndexPriceBean>?
)
