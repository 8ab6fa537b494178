/*
 * Groups the asset list with the account's total BTC and USD valuations.
 */
package com.dornebex.mark.api_trade.model

data class AssetDataBean(
    val assets: ArrayList<AssetBean>,
    val btcValue: String,         // 资产总BTC估值
    val usdValue: String          // 资产总美元估值
)
