/*
 * Suspend callback for a loaded AssetDataBean: it stores the assets on the view model, refreshes
 * the current asset, then reports completion.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class ExchangeTransferViewModelGetMatrixAssetsListClosure1x1(
    private val baseModel: BaseModel<AssetDataBean>,
    private val finished: () -> Unit,
    private val viewModel: ExchangeTransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.let {
            it.assets?.let { assets ->
                viewModel.matrixAssetsList = assets
                viewModel.updateCurrAsset()
            }
        }
        // Reached even when data or assets is null, so completion always fires.
        finished()
    }
}
