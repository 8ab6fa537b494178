package com.dornebex.mark.api_trade.model.bn_link

import com.google.gson.annotations.SerializedName

/**
 * One futures user-data message "ORDER_TRADE_UPDATE": the order as it stands after the event.
 */
data class BNUFutureOrderWSBean(
    @SerializedName("e")
    val eventType: String,
    @SerializedName("E")
    val eventTime: Long,
    @SerializedName("T")
    val transactionTime: Long,
    @SerializedName("o")
    val orderInfo: OrderInfo
)
