/*
 * Handles a failed cancel order: it ignores the coroutine scope and only calls finish(false).
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXSpotOrderListViewModelCancelOrderClosure1x2(
    private val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
