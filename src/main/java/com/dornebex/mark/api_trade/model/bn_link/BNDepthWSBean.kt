package com.dornebex.mark.api_trade.model.bn_link

import com.google.gson.annotations.SerializedName

/**
 * One message of the Binance diff-depth stream ("depthUpdate"): the changed price levels as
 * [price, quantity]; a quantity of zero removes the level.
 */
data class BNDepthWSBean(
    @SerializedName("e")
    val eventType: String,
    @SerializedName("E")
    val eventTime: Long,
    @SerializedName("s")
    val symbol: String,
    @SerializedName("U")
    val firstUpdateId: Long,
    @SerializedName("u")
    val lastUpdateId: Long,
    @SerializedName("b")
    val bids: List<List<String>>,
    @SerializedName("a")
    val asks: List<List<String>>
)
