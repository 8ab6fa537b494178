/*
 * Error callback that never reads its Throwable and only calls finish, so a failure still
 * completes.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletViewModelGetServiceAssetClosure2(
    val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        finish.invoke()
    }
}
