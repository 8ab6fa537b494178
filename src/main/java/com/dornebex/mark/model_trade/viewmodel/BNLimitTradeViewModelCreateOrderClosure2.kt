package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * A thrown error also reports (0, ""), the same values the success path sends.
 */
class BNLimitTradeViewModelCreateOrderClosure2(
    private val finished: (Int, String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(0, "")
    }
}
