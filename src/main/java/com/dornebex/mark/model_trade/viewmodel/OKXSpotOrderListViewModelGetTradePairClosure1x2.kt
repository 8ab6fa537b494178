/*
 * Runs when the trade-pair request returns without success; it only calls finish and stores no
 * data.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 *  描述：获取交易对信息未成功时结束回调
 */
class OKXSpotOrderListViewModelGetTradePairClosure1x2(
    val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish()
    }
}
