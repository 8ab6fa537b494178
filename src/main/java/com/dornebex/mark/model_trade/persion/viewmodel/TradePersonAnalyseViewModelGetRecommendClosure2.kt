/*
 * Throwable handler that discards the error and the scope and only runs finish, so no toast is
 * shown.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetRecommendClosure2(
    val finish: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke()
    }
}
