/*
 * Suspend callback given a scope and a Throwable; it drops both and always reports false through
 * finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetLimitMarketOpenOrderClosure2(private val finish: (success: Boolean) -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
