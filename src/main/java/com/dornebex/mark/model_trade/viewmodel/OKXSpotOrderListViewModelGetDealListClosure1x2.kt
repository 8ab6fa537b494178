/*
 * Suspend callback that ignores its coroutine scope and simply reports an unsuccessful outcome
 * through finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetDealListClosure1x2(private val finish: (success: Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
