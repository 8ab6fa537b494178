/*
 * Suspending error handler that ignores the Throwable and reports a fixed text with flag 2.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class PositionListViewModelGetModuleConfigsClosure2(
    private val finish: (msg: String, flag: Int) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // Here finish is non-nullable, so it is called on every invocation.
        finish("Request failed.", 2)
    }
}
