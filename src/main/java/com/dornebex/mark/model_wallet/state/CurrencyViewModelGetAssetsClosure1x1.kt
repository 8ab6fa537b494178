/*
 * Stores the returned asset list on the view model and then passes the same list to updateInfo.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelGetAssetsClosure1x1(
    private val viewModel: CurrencyViewModel,
    private val walletAssets: BaseModel<AssetDataBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Assigned first, so assetsList already holds the new list while updateInfo runs.
        viewModel.assetsList = walletAssets.data.assets
        viewModel.updateInfo(walletAssets.data.assets)
    }

}
