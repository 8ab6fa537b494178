package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

// Reports a fixed message whatever the cause of the failure.
class EarlyTerminationListViewModelGetOrderSummaryClosure2(
    private val error: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * The throwable is ignored, so callers never see its detail; only the fixed text reaches the
     * error callback.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error("Request failed.")
    }
}
