/*
 * Maps any Throwable to the fixed text "Request failed." for the error callback, discarding the
 * exception and its message.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelGetBlacklistClosure2(
    private val error: (String) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, exception: Throwable) {
        error("Request failed.")

    }

}
