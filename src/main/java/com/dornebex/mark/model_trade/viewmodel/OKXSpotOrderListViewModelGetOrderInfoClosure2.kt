/*
 * Error handler for the order-info request.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 *  描述：获取订单信息时接口报错
 */
class OKXSpotOrderListViewModelGetOrderInfoClosure2(
    val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The Throwable goes unread, so any error just calls finish(false), the same as an
     * unsuccessful reply.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
