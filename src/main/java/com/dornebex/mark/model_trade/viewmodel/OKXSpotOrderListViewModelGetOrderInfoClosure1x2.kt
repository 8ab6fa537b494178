/*
 * Handles an order-info request that came back without success: it only calls finish with false,
 * reporting failure.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 *  描述：获取订单信息未成功时回调 false
 */
class OKXSpotOrderListViewModelGetOrderInfoClosure1x2(
    val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
