/*
 * Suspend callback that publishes the token asset data through postValue; it neither caches the
 * data nor calls a finish callback itself.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.WalletTokenAssetDataBean
import kotlinx.coroutines.CoroutineScope

class WalletViewModelGetTokenAssetClosure1x1(
    val viewModel: WalletViewModel,
    val baseModel: BaseModel<WalletTokenAssetDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tokenAssetDataModel.postValue(baseModel.data)
    }
}
