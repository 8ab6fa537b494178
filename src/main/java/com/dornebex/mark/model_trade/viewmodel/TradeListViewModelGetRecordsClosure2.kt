/*
 * Handles an exception during the records request by sending onError a fixed message and
 * discarding the throwable.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradeListViewModelGetRecordsClosure2(
    private val onError: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        onError("Request failed.")
    }
}
