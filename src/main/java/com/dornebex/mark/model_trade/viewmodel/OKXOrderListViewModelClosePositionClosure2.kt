/*
 * Two-argument suspend callback for the close-all-positions exception path; the Throwable is
 * neither inspected nor rethrown, and only finish(false) runs.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 当前仓位快速全部平仓指令，异常时使用。
 * @param finish Function1<Boolean, Unit>
 */
class OKXOrderListViewModelClosePositionClosure2(private val finish: (Boolean) -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
