/*
 * Coroutine error handler that drops the throwable and calls finished, so failures end like normal
 * completion.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetBNTransferCurrenciesConfigClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
