/*
 * Completes the price request by passing the response's showMsg as the finished message, and
 * leaves every balance and view model field unchanged.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import kotlinx.coroutines.CoroutineScope

class WalletBNCurrencyViewModelGetPriceClosure1x2(
    private val finished: (String) -> Unit,
    private val baseModel: BaseModel<BnLastPriceBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished(baseModel.showMsg)
    }
}
