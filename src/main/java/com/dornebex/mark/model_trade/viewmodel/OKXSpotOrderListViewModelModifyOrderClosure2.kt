package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

// Reports the modify-order result as not finished when the request fails
class OKXSpotOrderListViewModelModifyOrderClosure2(private val finish: (Boolean) -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * The error is never inspected, so every failure type reports false to the callback.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
