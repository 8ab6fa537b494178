package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.BNTradeConfigDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * Success path of the trade status config request. With null data, nothing is published, but
 * finished is still invoked.
 */
class BNLimitTradeViewModelGetTradeStatusConfigClosure1x1(
    private val baseModel: BaseModel<BNTradeConfigDataBean>,
    private val viewModel: BNLimitTradeViewModel,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.let { tradeStatusConfig ->
            viewModel.isSwapCanBeUsed.postValue(!tradeStatusConfig.configs.binance_maintenance.value)
            viewModel.tradeStatusConfigData.value = tradeStatusConfig
        }
        finished.invoke()
    }
}
