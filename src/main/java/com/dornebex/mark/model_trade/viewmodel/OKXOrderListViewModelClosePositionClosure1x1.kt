/*
 * Suspend callback for the close-all-positions request that ignores its scope and reports success
 * through finish(true).
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 当前仓位快速全部平仓指令，成功时使用。
 * @param finish Function1<Boolean, Unit>
 */
class OKXOrderListViewModelClosePositionClosure1x1(private val finish: (Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(true)
    }
}
