/*
 * Drops the Throwable and calls finish(false), as BNSpotFragmentViewModelGetBNKycStatusClosure1x2
 * does, so the caller cannot tell the two cases apart.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelGetBNKycStatusClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
