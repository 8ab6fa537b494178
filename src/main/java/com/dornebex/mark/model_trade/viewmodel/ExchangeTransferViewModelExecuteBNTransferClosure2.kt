/*
 * Suspending error handler that ignores both the scope and the Throwable and reports false through
 * finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class ExchangeTransferViewModelExecuteBNTransferClosure2(
    private val finished: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(false)
    }
}
