/*
 * Passes the showMsg text of the asset response to the error callback and changes no view model
 * state.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelGetAssetsClosure1x2(
    private val error:(String)->Unit,
    private val walletAssets: BaseModel<AssetDataBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val showMsg = walletAssets.showMsg
        // The text is forwarded as it is, so an empty message reaches the callback unchanged.
        error(showMsg)
    }
}
