/*
 * Suspend callback that only calls finish and touches no view model state.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletViewModelGetServiceAssetClosure1x2(
    val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke()
    }
}
