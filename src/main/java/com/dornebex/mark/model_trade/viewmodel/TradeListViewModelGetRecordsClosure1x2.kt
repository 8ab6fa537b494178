/*
 * Reports a failed records response by passing the message that TradeErrorUtil derives from the
 * whole response to the caller's onError callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class TradeListViewModelGetRecordsClosure1x2(
    private val onError: (String) -> Unit,
    private val baseModel: BaseModel<ArrayList<ExchangeRecordItemBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No view model state changes on this path, so the caller learns of the failure only
        // through onError.
        onError(
            TradeErrorUtil.getErrorMsg(
                baseModel,
            )
        )
    }
}
