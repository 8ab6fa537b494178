/*
 * Takes a Throwable but ignores it: it calls finished and, if isHasOrderChanged is set, clears the
 * flag and reloads open orders, passing the no-op OpenOrdersRefreshAfterError.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetOpenOrdersClosure2(
    private val finished: () -> Unit,
    private val viewModel: BNLimitTradeViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished.invoke()
        // Reload once more if orders changed while this request was running
        if (viewModel.isHasOrderChanged) {
            viewModel.isHasOrderChanged = false
            viewModel.getOpenOrders(OpenOrdersRefreshAfterError)
        }
    }
}
