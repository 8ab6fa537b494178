/*
 * Per-asset balance with free and locked amounts as strings; only walletBalanceUsdt can be
 * reassigned.
 */
package com.dornebex.mark.api_trade.model.bn_link

data class BNSpotAssetBean(
    val asset: String,
    val free: String,
    var walletBalanceUsdt: String,
    val locked: String
)
