/*
 * Error handler for the stop-order request.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 *  描述：获取止盈止损委托单时接口报错
 */
class OKXSpotOrderListViewModelGetStopOpenOrderClosure2(
    val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The Throwable goes unread, so any error just reports failure through finish(false).
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
