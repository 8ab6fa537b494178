/*
 * Handles a failed trade status config request: isSwapCanBeUsed is forced to true,
 * tradeStatusConfigData keeps its old value, and finished runs before the error message is
 * toasted.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelGetTradeStatusConfigClosure1x2(
    private val viewModel: LimitTransViewModel,
    private val finished: () -> Unit,
    private val baseModel: BaseModel<TradeStatusConfigBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed config load leaves trading enabled rather than blocking it.
        viewModel.isSwapCanBeUsed.value = true
        finished.invoke()
        viewModel.showToast(TradeErrorUtil.getErrorMsg(baseModel))
    }
}
