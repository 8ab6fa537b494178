package com.dornebex.mark.api_trade.model.bn_link

import com.google.gson.annotations.SerializedName

/**
 * One futures user-data message "ACCOUNT_UPDATE": the balances and positions that changed.
 */
data class BNUFutureAccountWSBean(
    @SerializedName("e")
    val eventType: String,
    @SerializedName("E")
    val eventTime: Long,
    @SerializedName("T")
    val transactionTime: Long,
    @SerializedName("a")
    val updateEvent: AccountUpdateEvent
)
