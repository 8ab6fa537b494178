/*
 * Callback that takes a scope and a Throwable, ignores both, and passes an empty path string to
 * finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetBNKycUrlClosure2(
    private val finish: (path: String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke("")
    }
}
