/*
 * Suspend callback that runs the caller's onError hook and reads nothing from any response.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelOpenBalanceAutoToSavingClosure1x2(
    private val onError:()->Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError()
    }
}
