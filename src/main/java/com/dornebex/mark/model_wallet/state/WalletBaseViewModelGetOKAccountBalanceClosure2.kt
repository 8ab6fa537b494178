/*
 * Failure handler that drops the error and only calls finished so completion still runs.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetOKAccountBalanceClosure2(
    val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
