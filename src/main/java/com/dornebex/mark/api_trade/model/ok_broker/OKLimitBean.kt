/*
 * Holds maxBuy and maxSell strings for an instrument and currency; only those two can be
 * reassigned.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OKLimitBean(
    val ccy: String,
    val instId: String,
    var maxBuy: String,
    var maxSell: String
)
