/*
 * Suspending callback that publishes an asset response to the view model: first the whole data,
 * then its assets list, then the same list to filterIsLiteData.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetAssetsDataClosure1x1(
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<AssetDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.assetDataModel.value = baseModel.data
        viewModel.assetAllModel.value = baseModel.data.assets

        // This runs after both values are set and receives the unfiltered assets list.
        viewModel.filterIsLiteData(baseModel.data.assets)
    }
}
