package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

// Reports the modify-order result as not finished
class OKXSpotOrderListViewModelModifyOrderClosure1x2(private val finish: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs inside the launched coroutine and ignores the scope; the callback always receives false
     * here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
