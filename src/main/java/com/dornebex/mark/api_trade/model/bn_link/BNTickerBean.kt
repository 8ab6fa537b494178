package com.dornebex.mark.api_trade.model.bn_link

/**
 * One entry of the Binance REST 24h ticker list (GET api/v3/ticker/24hr, fapi/v1/ticker/24hr).
 */
data class BNTickerBean(
    val symbol: String,
    val priceChange: String,
    val priceChangePercent: String,
    val weightedAvgPrice: String,
    val lastPrice: String,
    val lastQty: String,
    val openPrice: String,
    val highPrice: String,
    val lowPrice: String,
    val volume: String,
    val quoteVolume: String,
    val openTime: Long,
    val closeTime: Long,
    val firstId: Long,
    val lastId: Long,
    val count: Long
)
