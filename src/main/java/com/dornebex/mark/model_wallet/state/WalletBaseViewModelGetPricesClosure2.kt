/*
 * Handler that takes a Throwable but ignores it and only calls finished, so the caller's
 * completion callback still runs on this path.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetPricesClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, it: Throwable) {
        finished()
    }
}
