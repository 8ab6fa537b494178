/*
 * Handles a failed price response by passing the server's showMsg to finished, so the caller gets
 * the error text instead of an empty string.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import kotlinx.coroutines.CoroutineScope

/** Reports the server message of a failed price request. */
class WalletOKCurrencyViewModelGetPriceClosure1x2(
    private val finished: (String) -> Unit,
    private val baseModel: BaseModel<BnLastPriceBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finished(baseModel.showMsg)
    }
}
