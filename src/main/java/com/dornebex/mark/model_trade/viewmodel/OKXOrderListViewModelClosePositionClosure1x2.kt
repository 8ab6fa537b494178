/*
 * Suspend callback for the close-all-positions error path; it only calls finish(false) and touches
 * no view model state.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 当前仓位快速全部平仓指令，发生错误时使用。
 * @param finish Function1<Boolean, Unit>
 */
class OKXOrderListViewModelClosePositionClosure1x2(private val finish: (Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
