package com.dornebex.mark.api_trade.model.bn_link

// Single-letter properties match the keys of the mini ticker stream payload.
data class BNMiniTickerWSBean(
    val e: String,
    // Separate getter name, since getE is already taken by e.
    @get:JvmName("getE_2")
    val E: Long,
    val c: String,
    val h: String,
    val l: String,
    val o: String,
    val q: String,
    val s: String,
    val v: String
)
