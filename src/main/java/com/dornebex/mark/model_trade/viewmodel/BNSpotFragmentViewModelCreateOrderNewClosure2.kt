/*
 * Shows a fixed, non-localized toast for any thrown error; the Throwable is neither displayed nor
 * logged.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelCreateOrderNewClosure2 : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        ToastUtil.showToast("Request failed.")
    }
}
