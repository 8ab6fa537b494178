/*
 * Error handler for the assets request: the Throwable is dropped and only finished is called.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetAssetsClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished.invoke()
    }
}
