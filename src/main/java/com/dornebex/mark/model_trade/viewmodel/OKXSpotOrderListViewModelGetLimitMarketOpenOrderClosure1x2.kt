/*
 * Suspend callback that ignores its coroutine scope and just signals an unsuccessful result to
 * finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetLimitMarketOpenOrderClosure1x2(private val finish: (success: Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
