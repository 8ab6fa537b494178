/*
 * Ends the algo order without reading any response, so the caller's completion callback still runs
 * with false.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelAlgoOrderClosure1x2(
    private val finish: (success: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke(false)
    }
}
