/*
 * Error-path callback that takes a scope and a Throwable, ignores both, and only runs the finish
 * action.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetPublicIsEnableClosure2(
    val finish: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
