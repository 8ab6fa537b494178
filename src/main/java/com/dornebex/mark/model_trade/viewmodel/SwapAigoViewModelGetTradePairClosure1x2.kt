/*
 * Reports a failed trade-pair response by passing the response's showMsg text and false to the
 * finish callback supplied by the caller.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.TradePairItemBean
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetTradePairClosure1x2(
    private val finish: (String, Boolean) -> Unit,
    private val records: BaseModel<List<TradePairItemBean>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish(records.showMsg, false)
    }
}
