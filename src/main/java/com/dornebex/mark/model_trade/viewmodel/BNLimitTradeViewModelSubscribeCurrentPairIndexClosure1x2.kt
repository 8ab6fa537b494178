/*
 * Suspend block that passes the response's showMsg to the view model's showToast when invoked; the
 * scope it receives is ignored.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelSubscribeCurrentPairIndexClosure1x2(
    private val viewModel: BNLimitTradeViewModel,
    private val baseModel: BaseModel<MarkWSTokenBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // showMsg is read at call time.
        viewModel.showToast(baseModel.showMsg)
    }
}
