/*
 * Handles a balance response by storing one asset entry into the view model's balanceMode, then
 * running the supplied callback.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BalanceListModel
import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetBalanceClosure1x1(
    private val viewModel: RFQCustomizationViewModel,
    private val baseModel: BaseModel<BalanceListModel>,
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads index 0 of both lists, so each must hold at least one entry.
        viewModel.balanceMode.value = baseModel.data.cwAssets[0].cwCurrencyAssetsList[0]
        error.invoke()
    }
}
