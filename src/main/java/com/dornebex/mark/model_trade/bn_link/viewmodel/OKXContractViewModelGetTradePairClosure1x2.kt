/*
 * Suspend callback that ignores its scope and only calls the supplied finish function.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetTradePairClosure1x2(
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke()
    }
}
