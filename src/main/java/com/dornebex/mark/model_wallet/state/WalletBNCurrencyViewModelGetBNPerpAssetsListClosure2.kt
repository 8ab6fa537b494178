/*
 * Error handler for the perp assets request: whatever the throwable, it calls finished with the
 * fixed message "Requist fail".
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBNCurrencyViewModelGetBNPerpAssetsListClosure2(
    private val finished: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished("Requist fail")
    }
}
