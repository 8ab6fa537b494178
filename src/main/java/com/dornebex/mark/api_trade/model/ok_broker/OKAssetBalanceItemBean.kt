package com.dornebex.mark.api_trade.model.ok_broker

/**
 * The balance of one currency in the OKX funding account (GET api/v5/asset/balances); the USDT
 * value is filled in after parsing.
 */
data class OKAssetBalanceItemBean(
    val ccy: String = "",
    val bal: String = "",
    val availBal: String = "",
    val frozenBal: String = "",
    var balanceUSDT: String = ""
)
