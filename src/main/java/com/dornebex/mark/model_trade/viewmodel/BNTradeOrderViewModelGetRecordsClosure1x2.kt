/*
 * Non-success step for the records request: runs the callback first, then has the view model toast
 * the message TradeErrorUtil derives from the response.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class BNTradeOrderViewModelGetRecordsClosure1x2(
    private val error: () -> Unit,
    private val viewModel: BNTradeOrderViewModel,
    private val baseModel: BaseModel<BNOrderRecordListDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error()
        viewModel.showToast(TradeErrorUtil.getErrorMsg(baseModel))
    }
}
