/*
 * Error callback that ignores both the scope and the Throwable and only calls finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetTradePairClosure2(
    private val finish: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke()
    }
}
