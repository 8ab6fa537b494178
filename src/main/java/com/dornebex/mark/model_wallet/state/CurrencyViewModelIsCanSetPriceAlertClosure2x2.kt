/*
 * Handler that always signals false through finished and ignores its scope.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelIsCanSetPriceAlertClosure2x2(
    private val finished: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke(false)
    }
}
