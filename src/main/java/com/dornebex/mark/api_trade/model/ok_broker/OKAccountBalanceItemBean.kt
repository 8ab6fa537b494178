package com.dornebex.mark.api_trade.model.ok_broker

/**
 * One entry of the OKX account balance (GET api/v5/account/balance): total equity in USD and the
 * balance of each currency.
 */
data class OKAccountBalanceItemBean(
    val totalEq: String = "",
    val uTime: String = "",
    val details: MutableList<Detail> = mutableListOf()
)
