/*
 * Exception handler for the current-orders request: a BinanceIPLimitException also shows its
 * message as a toast, and every throwable, including that one, reports false to finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.BinanceIPLimitException
import kotlinx.coroutines.CoroutineScope

/**
 *
 * 当前委托列表 异常
 */
class BNOrderListViewModelGetCurrentDelegateListClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        if (e is BinanceIPLimitException) {
            ToastUtil.showToast(e.message)
        }
        finish(false)
    }
}
