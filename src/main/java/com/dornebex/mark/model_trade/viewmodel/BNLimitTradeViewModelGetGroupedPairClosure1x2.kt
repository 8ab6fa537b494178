/*
 * Failure step for the grouped-pair request: it shows a toast with the message TradeErrorUtil
 * builds from the response, then reports false.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetGroupedPairClosure1x2(
    private val model: BNLimitTradeViewModel,
    private val baseModel: BaseModel<BNPairGroupDataBean>,
    private val finished: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.showToast(TradeErrorUtil.getErrorMsg(baseModel))
        // false tells the caller no groups were loaded, and groupedPairs is left as it was.
        finished(false)
    }
}
