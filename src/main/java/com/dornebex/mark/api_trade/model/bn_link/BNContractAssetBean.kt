package com.dornebex.mark.api_trade.model.bn_link

/**
 * One asset of the Binance futures account (GET fapi/v2/account, "assets"); amounts are kept as
 * the exchange sends them. The display name, the USD value of the wallet balance and the USD
 * price (convert) are filled in after parsing.
 */
data class BNContractAssetBean(
    val asset: String,
    val walletBalance: String,
    val unrealizedProfit: String,
    val marginBalance: String,
    val maintMargin: String,
    val initialMargin: String,
    val openOrderInitialMargin: String,
    val crossWalletBalance: String,
    val crossUnPnl: String,
    val availableBalance: String,
    val maxWithdrawAmount: String,
    var assetShowName: String = "",
    var walletBalanceUsdt: String = "",
    var convert: String? = null
)
