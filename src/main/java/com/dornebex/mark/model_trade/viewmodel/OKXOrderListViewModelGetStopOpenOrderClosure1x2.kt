/*
 * Failure path for loading stop orders: it ignores the scope and passes false to the failure
 * callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetStopOpenOrderClosure1x2(
    private val failure: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        failure.invoke(false)
    }
}
