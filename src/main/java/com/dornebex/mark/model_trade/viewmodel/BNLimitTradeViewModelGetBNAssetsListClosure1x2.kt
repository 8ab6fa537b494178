/*
 * Branch of loading the assets list that changes no view model state and only runs the finished
 * callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetBNAssetsListClosure1x2(
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
