package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

// Reports a fixed message whatever the cause of the failure.
class EarlyTerminationListViewModelGetProductBaseCurrencyIndexClosure2(
    private val error: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * The throwable is dropped and only this fixed message is reported.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error("Request failed.")
    }
}
