/*
 * Nests balances two levels deep, as a list of asset groups that each hold BalanceModel entries.
 */
package com.dornebex.mark.api_trade.model

data class BalanceListModel(
    val cwAssets: List<CurrencyAssetsList>
) {

    data class CurrencyAssetsList(
        val cwCurrencyAssetsList: List<BalanceModel>
    )
}
