/*
 * Exception handler for the order detail request: it runs the finish callback, discards the
 * throwable and shows no toast.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTradeOrderViewModelGetOrderDetailClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
