/*
 * Error handler that ignores the Throwable and only calls finished, so the caller is still
 * notified when the request throws.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridLeaderboardListViewModelSetRankingClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, throwable: Throwable) {
        finished.invoke()
    }
}
