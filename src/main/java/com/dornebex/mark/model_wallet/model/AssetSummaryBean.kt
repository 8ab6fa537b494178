package com.dornebex.mark.model_wallet.model

/**
 * Holds asset entries by account type, each valued as BTC, USD and USDT amount strings.
 */
data class AssetSummaryBean(
    val assetsList: List<AssetAccountModel>,
    val type: String
) {
    data class AssetAccountModel(
        val type: String,
        val valuation: AccountModel
    ) {
        data class AccountModel(
            val btcValue: String,
            val usdValue: String,
            val usdtValue: String
        )
    }
}
