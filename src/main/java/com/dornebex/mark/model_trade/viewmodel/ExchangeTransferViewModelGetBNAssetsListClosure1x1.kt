/*
 * Suspending callback that stores the BaseModel's balances on the view model, refreshes its
 * current asset, then calls finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.BNAssetsBean

import kotlinx.coroutines.CoroutineScope

class ExchangeTransferViewModelGetBNAssetsListClosure1x1(
    private val baseModel: BaseModel<BNAssetsBean>,
    private val finished: () -> Unit,
    private val viewModel: ExchangeTransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Null data or balances skips the update, but finished still runs.
        baseModel.data?.balances?.let {
            viewModel.bnAssetsList = it
            viewModel.updateCurrAsset()
        }
        finished()
    }
}
