package com.dornebex.mark.api_trade.model.ok_broker

/**
 * The OKX trading account (GET api/v5/account/balance, WS channel "account"): total equity in USD
 * and one entry per currency.
 */
data class OKTradeAccountBean(
    val totalEq: String = "",
    val uTime: String = "",
    val details: List<OKTradeAccountItemBean> = emptyList()
)
