/*
 * Error handler for loading stop orders that discards both the scope and the thrown exception and
 * reports false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetStopOpenOrderClosure2(
    private val failure: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        failure.invoke(false)
    }
}
