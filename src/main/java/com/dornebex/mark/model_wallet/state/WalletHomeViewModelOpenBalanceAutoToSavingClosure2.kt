/*
 * Suspend callback for a thrown exception that calls onError without passing on the Throwable.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelOpenBalanceAutoToSavingClosure2(
    private val onError:()->Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        onError()
    }
}
