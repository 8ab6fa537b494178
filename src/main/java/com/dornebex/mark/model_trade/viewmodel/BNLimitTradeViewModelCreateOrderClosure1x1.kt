/*
 * Success branch of order creation: sets createOrderSuccess to true, then reports code 0 with an
 * empty message to the finished callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelCreateOrderClosure1x1(
    private val viewModel: BNLimitTradeViewModel,
    private val finished: (Int, String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createOrderSuccess.value = true
        finished(0, "")
    }
}
