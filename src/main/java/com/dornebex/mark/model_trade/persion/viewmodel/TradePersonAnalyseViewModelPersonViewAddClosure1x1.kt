/*
 * Success callback that ignores the scope and reports true to the Boolean finish action.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelPersonViewAddClosure1x1(
    val finish: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(true)
    }
}
