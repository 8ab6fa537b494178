/*
 * Handles a failed coroutine request by ignoring the throwable and passing a fixed message to the
 * error callback.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class TransferViewModelGetCurrencyTokenClosure2(
    private val error: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke("Request failed.")
    }
}
