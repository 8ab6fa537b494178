/*
 * Error handler for the token switch query. The exception and the scope are ignored.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

/** Reports a failed token switches request. */
class CurrencyViewModelQueryTokenSwitchesClosure2(
    private val error: (String) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // The error callback always gets the same fixed text.
        error("Request failed.")
    }
}
