/*
 * Holds one fee-rate record, keeping every rate and the timestamp as unparsed text.
 */
package com.dornebex.mark.api_trade.model.ok_broker

/**
 * Callers must parse these strings before doing arithmetic on any rate.
 */
data class OKTradeFeeBean(
    val category: String,
    val delivery: String,
    val exercise: String,
    val instType: String,
    val level: String,
    val maker: String,//"挂单手续费费率(币币、币币杠杆): (正数代表返佣)",
    val makerU: String,
    val makerUSDC: String,
    val taker: String,//"吃单手续费费率(币币、币币杠杆): (正数代表返佣)",
    val takerU: String,
    val takerUSDC: String,
    val ts: String//"费率更新时间"
)
