/*
 * Handles an exception from the algo-config request with a fixed toast; the exception itself is
 * ignored.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetAlgoConfigClosure2 : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ToastUtil.showToast("config Request failed")
    }
}
