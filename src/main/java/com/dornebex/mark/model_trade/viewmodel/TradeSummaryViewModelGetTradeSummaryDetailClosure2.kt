/*
 * Error handler for a suspending call that ignores the thrown exception and passes an empty string
 * to the success callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradeSummaryViewModelGetTradeSummaryDetailClosure2(private val success: (data: String) -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        success("")
    }
}
