/*
 * Completes the transfer-config request without changing supportTransferModel; calling finished is
 * all it does.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXSpotViewModelGetOKTransferCurrenciesConfigClosure1x2(
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke()
    }
}
