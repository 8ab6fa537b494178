/*
 * Stores the data of a TradePersonDataBean BaseModel in the view model's recommendModel, then runs
 * the finish callback.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import kotlinx.coroutines.CoroutineScope

class TradePublicViewModelGetRecommendClosure1x1(
    private val viewModel: TradePublicViewModel,
    private val baseModel: BaseModel<TradePersonDataBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recommendModel.value = baseModel.data
        // Called after the assignment, so the callback sees the new recommend value.
        finish()
    }
}
