/*
 * Groups sixteen non-null string fields with data-class value equality; numeric-looking values
 * such as fillPx, fillSz and ts stay unparsed, so callers must convert them.
 */
package com.dornebex.mark.api_trade.model.ok_broker

data class OKXDealOrderBean(
    val billId: String,
    val clOrdId: String,
    val execType: String,
    val fee: String,
    val feeCcy: String,
    val fillPx: String,
    val fillSz: String,
    val fillTime: String,
    val instId: String,
    val instType: String,
    val ordId: String,
    val posSide: String,
    val side: String,
    val tag: String,
    val tradeId: String,
    val ts: String
)
