/*
 * When invoked, runs only the finished callback and ignores the coroutine scope it is given.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelCalcEstimateInvestClosure1x2(private val finished: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
