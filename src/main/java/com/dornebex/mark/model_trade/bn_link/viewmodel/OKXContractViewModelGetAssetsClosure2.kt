/*
 * Handles an error during the asset load by ignoring the exception and only calling finished, so
 * accountModel keeps its old value.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

//资产
class OKXContractViewModelGetAssetsClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
