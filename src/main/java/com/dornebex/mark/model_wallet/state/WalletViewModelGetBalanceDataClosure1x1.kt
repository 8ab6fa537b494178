/*
 * Suspend callback that stores the fetched asset data, caches its assets, refilters, then calls
 * finish.
 */
package com.dornebex.mark.model_wallet.state

import app.wallet.cache.AssetsCache
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class WalletViewModelGetBalanceDataClosure1x1(
    val viewModel: WalletViewModel,
    val baseModel: BaseModel<AssetDataBean>,
    val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.balanceDataModel.value = baseModel.data
        AssetsCache.saveAssetBeans(baseModel.data.assets)
        // Runs after balanceDataModel is set, so filtering can read the new data; finish comes
        // last.
        viewModel.filterBalanceData()
        finish.invoke()
    }
}
