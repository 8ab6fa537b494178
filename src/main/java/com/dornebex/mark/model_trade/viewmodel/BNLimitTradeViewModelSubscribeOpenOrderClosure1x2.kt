/*
 * Suspend block that hands the response's showMsg to the view model's showToast, as the
 * current-pair-index block does; scope is ignored.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelSubscribeOpenOrderClosure1x2(private val viewModel: BNLimitTradeViewModel, private val baseModel: BaseModel<MarkWSTokenBean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.showToast(baseModel.showMsg) }
}
