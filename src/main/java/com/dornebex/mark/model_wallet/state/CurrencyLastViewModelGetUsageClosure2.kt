/*
 * Exception callback for the usage request: it ignores the throwable and passes a fixed, non-empty
 * message to onError to report failure.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class CurrencyLastViewModelGetUsageClosure2(
    private val onError: (String) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        onError("Request failed.")
    }
}
