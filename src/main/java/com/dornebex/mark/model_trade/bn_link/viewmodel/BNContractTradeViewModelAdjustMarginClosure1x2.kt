/*
 * Alternate margin-adjust callback that ignores the scope and only passes false to finish, leaving
 * adjustMarginModel unchanged.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelAdjustMarginClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
