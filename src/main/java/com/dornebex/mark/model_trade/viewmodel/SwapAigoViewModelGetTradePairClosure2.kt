/*
 * Reports any exception from the trade-pair request to the finish callback as a fixed message with
 * false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetTradePairClosure2(
    private val finish: (String, Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish("Pair Request failed.", false)
    }
}
