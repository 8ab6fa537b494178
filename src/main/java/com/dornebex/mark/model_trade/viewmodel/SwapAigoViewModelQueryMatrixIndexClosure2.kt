/*
 * Shows a fixed toast when the matrix index request throws. The exception's details are not
 * displayed.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelQueryMatrixIndexClosure2 : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ToastUtil.showToast("Index Request failed")
    }
}
