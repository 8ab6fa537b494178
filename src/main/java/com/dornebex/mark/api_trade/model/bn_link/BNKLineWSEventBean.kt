package com.dornebex.mark.api_trade.model.bn_link

import com.google.gson.annotations.SerializedName

/**
 * One message of the Binance K-line stream ("kline"); the candle itself is in kline.
 */
data class BNKLineWSEventBean(
    @SerializedName("e")
    val eventType: String,
    @SerializedName("E")
    val eventTime: Long,
    @SerializedName("s")
    val symbol: String,
    @SerializedName("k")
    val kline: BNKLineWSBean
)
