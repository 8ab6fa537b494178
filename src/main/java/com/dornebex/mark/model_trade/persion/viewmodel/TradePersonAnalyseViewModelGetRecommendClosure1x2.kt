/*
 * Failure callback that shows the response's showMsg as a toast and then runs finish, leaving
 * recommendModel unchanged.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetRecommendClosure1x2(
    val viewModel: TradePersonAnalyseViewModel,
    val baseModel: BaseModel<TradePersonDataBean>,
    val finish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(baseModel.showMsg)
        finish.invoke()
    }
}
