/*
 * Completes the stop assets request by passing the response's showMsg text as the finished
 * message, without changing any view model state.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class WalletBNCurrencyViewModelGetBNStopAssetsListClosure1x2(
    private val finished: (String) -> Unit,
    private val baseModel: BaseModel<BNCommonResponseBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished(baseModel.showMsg)
    }
}
