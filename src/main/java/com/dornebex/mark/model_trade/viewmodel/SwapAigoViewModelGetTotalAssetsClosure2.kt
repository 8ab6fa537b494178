/*
 * Reports an asset-request exception to finish as a fixed message with false, discarding the
 * exception.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetTotalAssetsClosure2(
    val finish: (String, Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish("Asset Request failed.", false)
    }
}
