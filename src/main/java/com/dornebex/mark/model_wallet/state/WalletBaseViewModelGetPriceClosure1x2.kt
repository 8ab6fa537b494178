/*
 * Alternate success branch that ignores the response and only calls finished.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetPriceClosure1x2(
    val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
