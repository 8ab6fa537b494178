/*
 * Handles a failed order placement: finished receives the response code and its error message, and
 * a toast is shown only for codes TradeErrorUtil marks as direct-show.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelPostSwapClosure1x2(
    private val finished: (Int, String) -> Unit,
    private val baseModel: BaseModel<ExchangeRecordItemBean>,
    private val viewModel: LimitTransViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke(baseModel.code, TradeErrorUtil.getErrorMsg(baseModel))
        // For other codes the toast is skipped and only finished receives the message.
        if (TradeErrorUtil.isDirectShowErrorToast(baseModel.code)) {
            viewModel.showToast(TradeErrorUtil.getErrorMsg(baseModel))
        }
    }

}
