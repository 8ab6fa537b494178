/*
 * Handles an open-orders response that did not succeed: openOrderData keeps its old list, finished
 * runs, a pending order change still triggers a reload, and the error message is toasted last.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelGetOpenOrdersClosure1x2(
    private val finished: () -> Unit,
    private val viewModel: LimitTransViewModel,
    private val baseModel: BaseModel<ArrayList<ExchangeRecordItemBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke()
        // Orders changed while the request was running, so load them again
        if (viewModel.isHasOrderChanged) {
            viewModel.isHasOrderChanged = false
            // The empty callback means the reload's completion signals nothing here.
            viewModel.getOpenOrders {}
        }
        viewModel.showToast(TradeErrorUtil.getErrorMsg(baseModel))
    }
}
