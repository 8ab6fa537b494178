/*
 * Handler for the supported-token response: it copies pairs onto viewModel.supportTokens only when
 * both data and pairs are non-null.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.PriceAlertPairListBean
import kotlinx.coroutines.CoroutineScope

class PriceAlertViewModelGetSupportTokensClosure1x1(private val baseModel: BaseModel<PriceAlertPairListBean>, private val finished: () -> Unit, private val viewModel: PriceAlertViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        baseModel.data?.let {
            it.pairs?.let {
                viewModel.supportTokens = it
            }
        }
        // This runs whether or not pairs were stored, so finished is called even when the response
        // is empty.
        finished()
    }
}
