/*
 * Ignores its scope and returns at once, so invoking it has no effect.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelGetBNAssetsListClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
