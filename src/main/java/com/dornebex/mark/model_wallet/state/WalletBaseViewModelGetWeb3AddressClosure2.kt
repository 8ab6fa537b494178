/*
 * Handler that receives a Throwable but drops it and only calls finish, so completion still runs
 * on the error path.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetWeb3AddressClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, it: Throwable) {
        finish.invoke()
    }
}
