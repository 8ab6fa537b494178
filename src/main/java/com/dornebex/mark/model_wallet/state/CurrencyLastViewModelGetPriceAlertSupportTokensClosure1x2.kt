/*
 * Callback that reports failure by calling finished with false and ignores its scope argument.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class CurrencyLastViewModelGetPriceAlertSupportTokensClosure1x2(
    private val finished: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished(false)
    }
}
