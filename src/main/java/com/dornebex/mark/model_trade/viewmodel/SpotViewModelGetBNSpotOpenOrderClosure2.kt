/*
 * Error callback for the spot open-order request: a BinanceIPLimitException has its message shown
 * as a toast, and any other error is ignored.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.BinanceIPLimitException
import kotlinx.coroutines.CoroutineScope

class SpotViewModelGetBNSpotOpenOrderClosure2 : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        if (error is BinanceIPLimitException) {
            ToastUtil.showToast(error.message)
        }
    }
}
