/*
 * Suspend callback that posts false to the view model's followSuccessModel and then calls the
 * supplied finish action.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelCancelFollowClosure1x1(
    private val viewModel: TradePersonAnalyseViewModel,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.followSuccessModel.postValue(false)
        finish()
    }
}
