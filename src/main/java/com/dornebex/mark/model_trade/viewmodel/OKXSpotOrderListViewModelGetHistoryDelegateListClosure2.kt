/*
 * Suspend callback receiving a scope and a Throwable; neither is used, and finish is always called
 * with false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetHistoryDelegateListClosure2(private val finish: (success: Boolean) -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
