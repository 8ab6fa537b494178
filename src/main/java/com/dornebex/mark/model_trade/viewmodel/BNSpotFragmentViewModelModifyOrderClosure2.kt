/*
 * Handles a request that threw: ignores the throwable, shows a fixed failure toast, then runs
 * finish so end-of-request work still happens.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelModifyOrderClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ToastUtil.showToast("Request failed.")
        finish.invoke()
    }
}
