/*
 * Adapts a transfer callback into a suspend block that ignores its scope and always reports no
 * transfer record.
 */
package com.dornebex.mark.model_me.status

import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import kotlinx.coroutines.CoroutineScope

/**
 * 回调 null 的划转结果
 */
class MultiMessageCenterViewModelGetTransferMessagesClosure1x2(
    val finished: (ExchangeTransferOrderItemBean?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke(null)
    }
}
