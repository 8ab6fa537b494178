/*
 * Shows baseModel.showMsg as a toast for a websocket token response; nothing is stored and no
 * subscription is made here.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelSubscribeCurrentPairClosure1x2(
    private val viewModel: BNLimitTradeViewModel,
    private val baseModel: BaseModel<MarkWSTokenBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(baseModel.showMsg)
    }
}
