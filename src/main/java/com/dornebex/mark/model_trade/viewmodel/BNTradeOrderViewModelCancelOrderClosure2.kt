/*
 * Handles a failed cancel request by running the supplied callback, then showing a fixed failure
 * toast; the throwable is ignored.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.CoroutineScope

class BNTradeOrderViewModelCancelOrderClosure2(
    private val error: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error()
        ToastUtil.showToast("Request failed.")
    }
}
