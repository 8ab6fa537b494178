/*
 * Suspending callback that ignores its coroutine scope and reports false through the supplied
 * finished function.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class ExchangeTransferViewModelExecuteBNTransferClosure1x2(
    private val finished: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished(false)
    }
}
