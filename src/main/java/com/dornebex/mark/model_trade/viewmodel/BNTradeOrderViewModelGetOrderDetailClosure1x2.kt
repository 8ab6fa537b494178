/*
 * Other branch of the order detail request; it stores nothing and only runs the finish callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTradeOrderViewModelGetOrderDetailClosure1x2(
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish()
    }
}
