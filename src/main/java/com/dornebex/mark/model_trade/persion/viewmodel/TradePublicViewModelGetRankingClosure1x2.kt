/*
 * Passes the BaseModel's showMsg to the view model's showToast, then runs the finish callback,
 * leaving rankingModel unchanged.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.persion.modle.TradePersonDataBean
import kotlinx.coroutines.CoroutineScope

class TradePublicViewModelGetRankingClosure1x2(
    private val viewModel: TradePublicViewModel,
    private val baseModel: BaseModel<TradePersonDataBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(baseModel.showMsg)
        // Runs after the toast call on every invocation.
        finish()
    }
}
