/*
 * Suspending callback that ignores its scope and only runs the error lambda it was given.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelFlexToBalanceClosure1x2(private val error: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.invoke()

    }
}
