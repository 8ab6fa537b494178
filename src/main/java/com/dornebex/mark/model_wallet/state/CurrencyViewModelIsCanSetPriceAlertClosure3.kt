/*
 * Error handler for the price-alert pair query. It ignores the exception and signals false through
 * finished.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelIsCanSetPriceAlertClosure3(
    private val finished: (Boolean) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished.invoke(false)
    }
}
