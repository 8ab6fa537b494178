/*
 * Wraps a list callback as a suspend function of a scope and a throwable; invoking it ignores both
 * and passes null.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import kotlinx.coroutines.CoroutineScope

class BNTransferListViewModelGetOrderListFromFundClosure2(
    private val finished: (List<ExchangeTransferOrderItemBean>?) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(null)
    }
}
