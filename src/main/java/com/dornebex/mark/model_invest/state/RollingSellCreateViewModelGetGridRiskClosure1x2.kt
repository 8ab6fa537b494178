/*
 * A coroutine body that ignores its CoroutineScope argument and only runs the finished callback.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelGetGridRiskClosure1x2(private val finished: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
