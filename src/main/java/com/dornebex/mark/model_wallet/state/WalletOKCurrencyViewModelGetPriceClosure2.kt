package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

/** Handles an error thrown while requesting the price. */
class WalletOKCurrencyViewModelGetPriceClosure2(
    private val finished: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // This handler ignores the exception and reports the same fixed text as the balance
        // request.
        finished("Requist fail")
    }
}
