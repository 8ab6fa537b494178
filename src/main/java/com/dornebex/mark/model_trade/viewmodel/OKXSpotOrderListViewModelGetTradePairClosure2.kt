/*
 * Error handler for the trade-pair request; the Throwable goes unread and finish is simply called.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 *  描述：获取交易对信息时接口报错
 */
class OKXSpotOrderListViewModelGetTradePairClosure2(
    val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
