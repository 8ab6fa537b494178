/*
 * Suspending error callback that takes a scope and a Throwable; its empty body discards the error.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class SpotViewModelGetBNLimitOpenOrderClosure2 : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        // Errors are ignored here.
    }
}
