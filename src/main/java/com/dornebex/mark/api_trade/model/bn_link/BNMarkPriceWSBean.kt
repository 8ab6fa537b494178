package com.dornebex.mark.api_trade.model.bn_link

import com.google.gson.annotations.SerializedName

/**
 * One message of the Binance futures mark-price stream ("markPriceUpdate").
 */
data class BNMarkPriceWSBean(
    @SerializedName("e")
    val eventType: String,
    @SerializedName("E")
    val eventTime: Long,
    @SerializedName("s")
    val symbol: String,
    @SerializedName("p")
    val markPrice: String,
    @SerializedName("i")
    val indexPrice: String,
    @SerializedName("r")
    val fundingRate: String,
    @SerializedName("T")
    val nextFundingTime: Long
)
