/*
 * Error handler that ignores the scope and the exception, and calls finished with 0 and an empty
 * message.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelPostSwapClosure2(
    private val finished: (Int, String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished.invoke(0, "")
    }
}
