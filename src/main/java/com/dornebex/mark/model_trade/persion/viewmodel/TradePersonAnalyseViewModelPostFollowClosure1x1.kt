/*
 * Success callback that posts true to followSuccessModel and then runs finish.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelPostFollowClosure1x1(
    val viewModel: TradePersonAnalyseViewModel,
    val finish: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Here the value goes through postValue, while the recommend callback assigns value
        // directly.
        viewModel.followSuccessModel.postValue(true)
        finish.invoke()
    }
}
