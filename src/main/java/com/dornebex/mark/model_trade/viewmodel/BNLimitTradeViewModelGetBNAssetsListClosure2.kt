/*
 * Coroutine error handler that ignores the throwable and only calls finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetBNAssetsListClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // A failure therefore ends the same way as a finished call elsewhere.
        finished()
    }
}
