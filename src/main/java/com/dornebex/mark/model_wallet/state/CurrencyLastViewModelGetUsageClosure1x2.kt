/*
 * Callback for a usage response that did not succeed: it passes the response's showMsg unchanged
 * to onError, so the caller receives that text as the error.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.CurrencyUsage
import kotlinx.coroutines.CoroutineScope

class CurrencyLastViewModelGetUsageClosure1x2(
    private val onError: (String) -> Unit,
    private val walletUsage: BaseModel<CurrencyUsage>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError(walletUsage.showMsg)
    }
}
