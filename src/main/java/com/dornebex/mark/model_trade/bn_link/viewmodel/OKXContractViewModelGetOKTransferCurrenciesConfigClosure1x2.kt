/*
 * Fallback handler for the transfer-config request that only calls finished and leaves
 * supportTransferModel as it was.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetOKTransferCurrenciesConfigClosure1x2(
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        finished()
    }
}
