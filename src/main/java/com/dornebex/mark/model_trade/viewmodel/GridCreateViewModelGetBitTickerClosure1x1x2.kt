/*
 * Only runs the finished callback and ignores the scope it receives.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelGetBitTickerClosure1x1x2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
