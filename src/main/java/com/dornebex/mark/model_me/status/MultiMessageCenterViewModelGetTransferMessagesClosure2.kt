/*
 * Adapts a transfer callback into a suspend error handler that reports no record; the throwable
 * itself is never read.
 */
package com.dornebex.mark.model_me.status

import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import kotlinx.coroutines.CoroutineScope

/**
 * 划转信息错误时回调 null
 */
class MultiMessageCenterViewModelGetTransferMessagesClosure2(
    val finished: (ExchangeTransferOrderItemBean?) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished.invoke(null)
    }
}
