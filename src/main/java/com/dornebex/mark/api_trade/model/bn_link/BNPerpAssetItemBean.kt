/*
 * Holds one asset's balance strings; assetShowName and balanceUSDT are var, so they can change
 * after construction.
 */
package com.dornebex.mark.api_trade.model.bn_link

data class BNPerpAssetItemBean(
    val asset: String,
    var assetShowName: String,
    val balance: String,
    var balanceUSDT: String,
    val maxWithdrawAmount: String
)
