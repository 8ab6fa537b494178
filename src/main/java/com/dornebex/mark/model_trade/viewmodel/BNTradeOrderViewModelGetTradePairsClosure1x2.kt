/*
 * Non-success step for the trade pairs request: toasts the message TradeErrorUtil builds from the
 * response, leaves the pairs list unchanged and runs no callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class BNTradeOrderViewModelGetTradePairsClosure1x2(
    private val viewModel: BNTradeOrderViewModel,
    private val baseModel: BaseModel<BNPairGroupDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(TradeErrorUtil.getErrorMsg(baseModel))
    }
}
