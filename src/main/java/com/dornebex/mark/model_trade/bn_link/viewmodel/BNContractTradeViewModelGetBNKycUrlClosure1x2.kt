/*
 * Coroutine callback that ignores its scope and passes an empty string to finish as the path.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetBNKycUrlClosure1x2(
    private val finish: (path: String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke("")
    }
}
