/*
 * Suspend callback that ignores its coroutine scope and only reports failure by calling finish
 * with false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetHistoryDelegateListClosure1x2(private val finish: (success: Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
