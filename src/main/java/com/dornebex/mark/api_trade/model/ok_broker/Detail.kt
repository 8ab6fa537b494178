package com.dornebex.mark.api_trade.model.ok_broker

/**
 * The balance of one currency in the OKX trading account: equity, its USD value, the cash and
 * available balances; details holds the entries shown under it.
 */
data class Detail(
    val ccy: String = "",
    val eq: String = "",
    val eqUsd: String = "",
    val cashBal: String = "",
    val availBal: String = "",
    val frozenBal: String = "",
    val details: MutableList<Detail?>? = null
)
