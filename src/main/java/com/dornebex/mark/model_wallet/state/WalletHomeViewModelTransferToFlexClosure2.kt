package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the request throws; the Throwable itself is never passed on, only -1.
 */
class WalletHomeViewModelTransferToFlexClosure2(
    private val onError: (code: Int) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, t: Throwable) {
        // Any thrown error is reported with the generic code -1
        onError(-1)
    }
}
