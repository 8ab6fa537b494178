/*
 * Order-creation success callback: passes true to finish first, then sets createOrderModel to
 * true, the reverse of the margin callback's order; no toast is shown.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelCreateOrderClosure1x1(
    private val finish: (Boolean) -> Unit,
    private val viewModel: BNContractTradeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke(true)
        viewModel.createOrderModel.setValue(true)
    }
}
