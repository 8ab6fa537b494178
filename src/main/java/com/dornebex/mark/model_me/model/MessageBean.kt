/*
 * One message with a read flag that defaults to false and an optional, replaceable price alert.
 */
package com.dornebex.mark.model_me.model

data class MessageBean(
    val id: String,
    val message: String,
    val date_ts: String,
    val type: String,
    var priceAlertLogBean: PriceAlertLogBean?,
    var isRead: Boolean = false
)
