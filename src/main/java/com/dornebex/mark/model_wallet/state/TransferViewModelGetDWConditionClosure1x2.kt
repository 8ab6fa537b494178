/*
 * Business-error handler for the condition request that turns the response model into text with
 * TradeErrorUtil.getErrorMsg and hands that text to the error callback.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common.utils.TradeErrorUtil
import com.dornebex.mark.model_wallet.model.CurrencyConditionBean
import kotlinx.coroutines.CoroutineScope

class TransferViewModelGetDWConditionClosure1x2(
    private val error: (String) -> Unit,
    private val baseModel: BaseModel<List<CurrencyConditionBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.invoke(TradeErrorUtil.getErrorMsg(baseModel))
    }
}
