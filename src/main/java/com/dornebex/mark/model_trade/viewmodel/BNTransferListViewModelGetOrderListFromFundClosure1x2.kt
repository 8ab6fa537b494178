/*
 * Wraps a list callback as a suspend function of a coroutine scope; invoking it ignores the scope
 * and always passes null.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import kotlinx.coroutines.CoroutineScope

class BNTransferListViewModelGetOrderListFromFundClosure1x2(
    private val finished: (List<ExchangeTransferOrderItemBean>?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished(null)
    }
}
