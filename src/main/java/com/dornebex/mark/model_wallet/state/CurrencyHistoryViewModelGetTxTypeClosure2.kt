/*
 * Suspend handler for a scope and a Throwable that passes the same fixed text to the error
 * callback every time.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class CurrencyHistoryViewModelGetTxTypeClosure2(private val error: (String) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke("Request failed.")
    }
}
