/*
 * Handler that ignores its scope and only calls finish, so the caller's completion callback also
 * runs on this path.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetWeb3AddressClosure1x2(
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke()
    }
}
