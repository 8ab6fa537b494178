/*
 * A success handler that ignores the scope and only calls finished, changing no view-model state.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetOKTransferCurrenciesConfigClosure1x2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke()
    }


}
