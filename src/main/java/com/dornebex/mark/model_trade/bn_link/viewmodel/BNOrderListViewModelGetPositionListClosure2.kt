/*
 * Suspending error handler that shows a toast when the error is a BinanceIPLimitException, then
 * runs finished for any throwable.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.BinanceIPLimitException
import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelGetPositionListClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // Other throwables show nothing, but finished below still runs for every error.
        if (e is BinanceIPLimitException) {
            ToastUtil.showToast(e.message)
        }
        finished()
    }
}
