/*
 * Suspend function object that, when run in a coroutine scope, writes the asset list from its held
 * AssetDataBean result into AssetsCache through saveAssetBeans.
 */
package com.dornebex.mark.model_wallet.state

import app.wallet.cache.AssetsCache
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class CurrencyHistoryViewModelGetWalletAssetsClosure1x1(private val baseModel: BaseModel<AssetDataBean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AssetsCache.saveAssetBeans(baseModel.data.assets)
    }
}
