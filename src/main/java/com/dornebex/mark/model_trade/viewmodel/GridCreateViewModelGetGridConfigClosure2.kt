/*
 * Suspend error callback that ignores both its scope and the thrown exception, only calling
 * finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelGetGridConfigClosure2(
    val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
