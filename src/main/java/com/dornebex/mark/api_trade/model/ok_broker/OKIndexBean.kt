/*
 * Holds an index quote for one instrument, keeping every price and even the timestamp as strings.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OKIndexBean(
    //指数
    val instId: String,
    val idxPx: String,
    val high24h: String,
    val low24h: String,
    val open24h: String,
    val sodUtc0: String,
    val sodUtc8: String,
    val ts: String
)
