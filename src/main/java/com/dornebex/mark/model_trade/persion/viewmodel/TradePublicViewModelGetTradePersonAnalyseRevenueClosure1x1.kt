/*
 * Stores the RevenueTrendBean data from the BaseModel in the view model's pnlModel, then runs
 * finish if one was given.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.persion.RevenueTrendBean
import kotlinx.coroutines.CoroutineScope

class TradePublicViewModelGetTradePersonAnalyseRevenueClosure1x1(
    private val viewModel: TradePublicViewModel,
    private val model: BaseModel<RevenueTrendBean>,
    private val finish: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pnlModel.value = model.data
        // When finish is null, only the assignment above takes effect.
        finish?.invoke()
    }
}
