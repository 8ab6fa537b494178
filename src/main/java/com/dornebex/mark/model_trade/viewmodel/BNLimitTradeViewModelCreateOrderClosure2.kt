package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * A thrown error reports code -1 with a fixed failure message.
 */
class BNLimitTradeViewModelCreateOrderClosure2(
    private val finished: (Int, String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(-1, "Request failed.")
    }
}
