/*
 * Failure handler for the price request; it discards the error and only calls finished.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetPriceClosure2(
    val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
