/*
 * Error handler that takes a scope and a throwable, ignores both, and returns Unit.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class BNSpotAssetViewModelGetPricesClosure2 : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) = Unit
}
