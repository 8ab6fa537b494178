/*
 * Two-argument suspending callback that takes a scope and a Throwable, ignores both, and only runs
 * the error lambda.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetFlexSavingBalanceClosure2(private val error: () -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke()
    }
}
