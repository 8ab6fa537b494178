/*
 * Failure handler for the usage request. It ignores both the thrown exception and the scope.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

/** Reports a failed usage request. */
class CurrencyViewModelGetUsageClosure2(
    private val error: (String) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // The error callback always receives this fixed text.
        error("Request failed.")
    }
}
