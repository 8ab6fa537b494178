/*
 * Suspend block that copies the response's data into the view model's BnTransferConfigModel value.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.BNTransferConfigBean
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetBNTransferCurrenciesConfigClosure1x1(
    private val model: BNLimitTradeViewModel,
    private val baseModel: BaseModel<BNTransferConfigBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The data is not checked for null, and any earlier config value is replaced.
        model.BnTransferConfigModel.value = baseModel.data
    }
}
