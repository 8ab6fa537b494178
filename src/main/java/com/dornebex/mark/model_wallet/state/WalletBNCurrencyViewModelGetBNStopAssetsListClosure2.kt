/*
 * Error handler for the stop assets request; any throwable is reported as the fixed message
 * "Requist fail".
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBNCurrencyViewModelGetBNStopAssetsListClosure2(
    private val finished: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished("Requist fail")
    }
}
