/*
 * An error callback that shows a toast with the exception's message only for Binance IP-limit
 * exceptions. It then reports failure through finish(false) for every throwable.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.BinanceIPLimitException
import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelGetAllOrderListClosure2(private val finish: (Boolean) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        if (e is BinanceIPLimitException) { // 遇到IP限制的错误，弹toast提示，并更新UI为失败态。
            ToastUtil.showToast(e.message)
        }
        // This is reached for any error type, not just the IP limit.
        finish(false)
    }
}
