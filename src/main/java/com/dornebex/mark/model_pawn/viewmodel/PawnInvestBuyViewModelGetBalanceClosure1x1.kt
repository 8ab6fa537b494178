/*
 * Looks through the balance response for the asset whose token matches the given currency and
 * publishes it to balanceData. Null data or a null asset list does nothing.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BalanceListModel
import kotlinx.coroutines.CoroutineScope

/** Publishes the balance whose token matches [currency]. */
class PawnInvestBuyViewModelGetBalanceClosure1x1(
    private val baseModel: BaseModel<BalanceListModel>,
    private val currency: String,
    private val viewModel: PawnInvestBuyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first entry of each asset group is checked. If several groups match, the last
        // one wins. If none match, the old value stays.
        baseModel.data?.cwAssets?.let { it ->
            for (item in it) {
                if (item.cwCurrencyAssetsList.isNotEmpty()) {
                    val model = item.cwCurrencyAssetsList[0]
                    if (currency == model.tokenName) {
                        viewModel.balanceData.value = model
                    }
                }
            }
        }
    }
}
