/*
 * Suspend error handler that ignores both the scope and the Throwable it receives and only calls
 * finished.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class RollingBuyCreateViewModelGetGridRiskClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
