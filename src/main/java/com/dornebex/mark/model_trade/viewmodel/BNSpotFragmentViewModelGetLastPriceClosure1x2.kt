/*
 * Suspend callback that parses nothing and only calls finish, so the caller is still signalled to
 * complete.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelGetLastPriceClosure1x2(
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish()
    }
}
