/*
 * Handles a successful trade status config response by publishing the config and its limit-usable
 * flag, then running finished whether or not data was present.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelGetTradeStatusConfigClosure1x1(
    private val baseModel: BaseModel<TradeStatusConfigBean>,
    private val viewModel: LimitTransViewModel,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = baseModel.data
        // With null data nothing is published, but finished is still called.
        if (data != null) {
            // Both values come from the same response, so the flag and tradeStatusConfigData stay
            // consistent with each other.
            viewModel.isSwapCanBeUsed.value = data.getIsLimitCanBeUsed()
            viewModel.tradeStatusConfigData.value = data
        }
        finished.invoke()
    }
}
