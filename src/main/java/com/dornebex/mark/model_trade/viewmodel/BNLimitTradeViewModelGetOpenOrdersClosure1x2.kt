/*
 * Completes an open-orders request: it calls finished, reloads once through getOpenOrders if
 * isHasOrderChanged is set, and then toasts the message TradeErrorUtil builds from baseModel.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetOpenOrdersClosure1x2(
    private val finished: () -> Unit,
    private val viewModel: BNLimitTradeViewModel,
    private val baseModel: BaseModel<BNOrderRecordListDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke()
        // Reload once more if orders changed while this request was running
        if (viewModel.isHasOrderChanged) {
            // The flag is cleared before the reload starts, so only changes flagged after this
            // point trigger another reload.
            viewModel.isHasOrderChanged = false
            viewModel.getOpenOrders(BNLimitTradeViewModelGetOpenOrdersClosure1x2x1)
        }
        viewModel.showToast(TradeErrorUtil.getErrorMsg(baseModel))
    }
}
