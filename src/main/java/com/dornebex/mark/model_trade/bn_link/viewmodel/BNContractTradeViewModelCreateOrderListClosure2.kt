/*
 * Error callback for the order-list request: the Throwable is discarded and finish receives false,
 * with no toast.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelCreateOrderListClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke(false)
    }
}
