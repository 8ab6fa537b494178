/*
 * Error callback for the server-time request: ignores the Throwable and scope and reports false
 * through finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetBNServiceTimeClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, it: Throwable) {
        finish(false)
    }
}
