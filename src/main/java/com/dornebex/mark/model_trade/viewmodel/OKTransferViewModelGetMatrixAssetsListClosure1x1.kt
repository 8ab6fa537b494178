/*
 * Success callback that stores the response's assets as the view model's matrix assets list and
 * refreshes the current asset.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetMatrixAssetsListClosure1x1(
    private val baseModel: BaseModel<AssetDataBean>,
    private val finished: () -> Unit,
    private val viewModel: OKTransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If data or its assets is null, the list and current asset stay unchanged.
        baseModel.data?.assets?.let {
            viewModel.matrixAssetsList = it
            viewModel.updateCurrAsset()
        }
        // Outside the let, so finished fires whether or not assets were present.
        finished()
    }
}
