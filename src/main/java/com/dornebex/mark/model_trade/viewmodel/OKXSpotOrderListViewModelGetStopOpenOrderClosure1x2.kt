/*
 * Handles a stop-order request that came back without success by calling finish with false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 *  描述：获取止盈止损委托单未成功时回调 false
 */
class OKXSpotOrderListViewModelGetStopOpenOrderClosure1x2(
    val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
