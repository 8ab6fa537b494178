/*
 * Holds an instrument's mark price as a string, with a Long timestamp.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OKMarkPriceBean(
    val instId: String,
    val instType: String,
    val markPx: String,
    val ts: Long
)
