package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

// Failure handler: the throwable is ignored, only the error callback runs.
class CreditPurchaseCurrencyViewModelInquiryClosure2(
    private val error: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * The throwable is never read, so failure details are not passed to the error callback.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error()
    }
}
