/*
 * Error handler for the perpetual assets request; it ignores the throwable and just calls
 * finished.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetBNPerpAssetsListClosure2(val finished:() -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
