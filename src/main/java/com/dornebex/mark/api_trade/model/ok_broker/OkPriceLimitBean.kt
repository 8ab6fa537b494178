/*
 * Holds one price limit record; all five fields, ts included, are non-null strings.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OkPriceLimitBean(
    val buyLmt: String,
    val instId: String,
    val instType: String,
    val sellLmt: String,
    val ts: String
)
