/*
 * Error callback that ignores both the scope and the throwable and only reports failure by calling
 * finished with false.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class CurrencyLastViewModelGetPriceAlertSupportTokensClosure2(
    private val finished: (Boolean) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(false)
    }
}
