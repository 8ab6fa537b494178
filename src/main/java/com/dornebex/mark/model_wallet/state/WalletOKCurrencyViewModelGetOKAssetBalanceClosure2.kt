package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

/** Handles an error thrown while requesting the OK asset balance. */
class WalletOKCurrencyViewModelGetOKAssetBalanceClosure2(
    private val finished: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // The thrown exception is dropped, and the callback only receives this fixed text.
        finished("Requist fail")
    }
}
