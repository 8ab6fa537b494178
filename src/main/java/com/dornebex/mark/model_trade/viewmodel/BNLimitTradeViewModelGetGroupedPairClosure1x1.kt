/*
 * Success step for the grouped-pair request: it hands the response's group data, along with the
 * caller's callback, to getLastPriceAndPercent for price enrichment.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetGroupedPairClosure1x1(
    private val model: BNLimitTradeViewModel,
    private val baseModel: BaseModel<BNPairGroupDataBean>,
    private val finished: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bnPairGroup: BNPairGroupDataBean = baseModel.data
        // finished is passed on rather than called here, so reporting completion is left to
        // getLastPriceAndPercent.
        model.getLastPriceAndPercent(bnPairGroup, finished)
    }
}
