/*
 * Suspend callback that publishes the service asset data through postValue, unlike the balance and
 * announcement callbacks, which assign value directly.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.WalletProductDataBean
import kotlinx.coroutines.CoroutineScope

class WalletViewModelGetServiceAssetClosure1x1(
    val viewModel: WalletViewModel,
    val baseModel: BaseModel<WalletProductDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.serviceAssetDataModel.postValue(baseModel.data)
    }
}
