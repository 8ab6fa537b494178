package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

// Completion handler for the order list request: runs the callback whatever the error.
class DualCcyTriggerOrderListViewModelGetOrderListClosure2(private val finished: () -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The throwable and scope are ignored, so every failure ends the same way as success would for
     * the caller.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished.invoke()
    }
}
