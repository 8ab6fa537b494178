/*
 * Suspending callback that ignores its coroutine scope and reports true through the finished
 * function passed in.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class ExchangeTransferViewModelExecuteBNTransferClosure1x1(
    private val finished: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished(true)
    }
}
