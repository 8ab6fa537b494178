/*
 * Suspend callback for the asset-list request: when the response has an assets list, it replaces
 * matrixAssetsList and then calls updateCurrAsset.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetMatrixAssetsListClosure1x1(
    private val baseModel: BaseModel<AssetDataBean>,
    private val finished: () -> Unit,
    private val viewModel: BNTransferViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.assets?.let {
            viewModel.matrixAssetsList = it
            viewModel.updateCurrAsset()
        }
        // Runs even when data or assets is null, so completion is signalled whether or not the
        // list changed.
        finished()
    }

}
