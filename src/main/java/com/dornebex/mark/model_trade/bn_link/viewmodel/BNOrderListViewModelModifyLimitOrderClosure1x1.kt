/*
 * Success handler for changing a limit order: it reports true to finish, then sets the view
 * model's modifyOrderData to true.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelModifyLimitOrderClosure1x1(
    private val finish: (isSuccess: Boolean) -> Unit,
    private val viewModel: BNOrderListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Finish runs before modifyOrderData is set.
        finish(true)
        viewModel.modifyOrderData.value = true
    }
}
