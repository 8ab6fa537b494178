/*
 * Error handler for a cancel-order request that throws: it ignores the throwable, runs the
 * finished callback, then shows a fixed failure toast.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelCancelOrderClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
        ToastUtil.showToast("Request failed.")
    }
}
