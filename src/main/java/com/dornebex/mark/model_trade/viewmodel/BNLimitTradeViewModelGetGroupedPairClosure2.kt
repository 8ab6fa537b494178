/*
 * Exception handler for the grouped-pair request that ignores the throwable, reports false and
 * leaves groupedPairs untouched.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetGroupedPairClosure2(
    private val finished: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(false)
    }
}
