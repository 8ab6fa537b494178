/*
 * Suspending error handler that ignores the thrown error and reports a failure through the given
 * callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetCurrIndexClosure2(private val finished: (String, String) -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: Throwable) {
        // The Throwable p2 is dropped, so every failure gives callers the same fixed message.
        finished("", "request fail")
    }
}
