/*
 * Error callback that ignores the scope and the Throwable and calls finish, so completion is
 * signalled even on failure.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelGetLastPriceClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
