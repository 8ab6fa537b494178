/*
 * Sets balanceMode to the first currency asset entry of the first asset group in a balance-list
 * response.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BalanceListModel
import kotlinx.coroutines.CoroutineScope

class PawnShopOrderViewModelGetBalanceClosure1x1(
    private val viewModel: PawnShopOrderViewModel,
    private val baseModel: BaseModel<BalanceListModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both lists must be non-empty, or indexing [0] throws.
        viewModel.balanceMode.value =
            baseModel.data.cwAssets[0].cwCurrencyAssetsList[0]

    }
}
