/*
 * Suspending error handler taking a scope and a Throwable. It reports a fixed failure text to the
 * optional finish listener.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class PositionListViewModelGetAnalyseCurPositionClosure2(
    private val finish: ((msg: String) -> Unit)?
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // The Throwable itself is not passed on.
        finish?.invoke("Request failed.")
    }
}
