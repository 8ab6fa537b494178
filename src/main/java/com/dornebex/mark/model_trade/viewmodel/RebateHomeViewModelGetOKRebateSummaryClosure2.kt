/*
 * Error callback that ignores the thrown error, shows a fixed toast, then calls finish so failures
 * also reach the caller.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.CoroutineScope

class RebateHomeViewModelGetOKRebateSummaryClosure2(
    private val finish: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ToastUtil.showToast("Request failed.")
        finish()
    }
}
