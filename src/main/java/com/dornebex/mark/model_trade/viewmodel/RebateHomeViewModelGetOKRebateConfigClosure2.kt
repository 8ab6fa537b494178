/*
 * Suspending error callback that ignores both the scope and the thrown error and always shows a
 * fixed toast.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.CoroutineScope

class RebateHomeViewModelGetOKRebateConfigClosure2 : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ToastUtil.showToast("Request failed.")
    }
}
