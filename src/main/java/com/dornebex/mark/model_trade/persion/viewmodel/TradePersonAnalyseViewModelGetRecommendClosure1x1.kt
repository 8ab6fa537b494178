/*
 * Success callback that copies the response's data into the view model's recommendModel and then
 * runs finish.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetRecommendClosure1x1(
    val viewModel: TradePersonAnalyseViewModel,
    val baseModel: BaseModel<TradePersonDataBean>,
    val finish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The data is set before finish runs, so anything finish triggers already sees the new
        // recommendModel value.
        viewModel.recommendModel.value = baseModel.data
        finish.invoke()
    }
}
