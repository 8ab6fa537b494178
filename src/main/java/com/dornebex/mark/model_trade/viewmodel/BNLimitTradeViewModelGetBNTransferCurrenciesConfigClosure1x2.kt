/*
 * Suspend block that only runs the finished callback; it reads no response and changes no state.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetBNTransferCurrenciesConfigClosure1x2(
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
