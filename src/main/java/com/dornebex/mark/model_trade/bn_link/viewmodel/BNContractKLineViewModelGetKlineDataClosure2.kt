/*
 * Suspend exception callback for the kline request that ignores both the scope and the thrown
 * error and only runs onError.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractKLineViewModelGetKlineDataClosure2(
    private val onError: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        onError.invoke()
    }
}
