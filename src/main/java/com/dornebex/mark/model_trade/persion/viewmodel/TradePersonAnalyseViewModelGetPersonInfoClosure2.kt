/*
 * Suspend error callback that ignores the throwable and only calls finish, with no toast and no
 * model update.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetPersonInfoClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
