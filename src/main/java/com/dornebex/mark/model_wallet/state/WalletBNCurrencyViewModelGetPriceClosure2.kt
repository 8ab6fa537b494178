/*
 * Error handler for the price request; any throwable ends it with the fixed message "Requist
 * fail".
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBNCurrencyViewModelGetPriceClosure2(
    private val finished: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished("Requist fail")
    }
}
