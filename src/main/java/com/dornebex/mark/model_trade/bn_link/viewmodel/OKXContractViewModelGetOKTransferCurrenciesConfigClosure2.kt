/*
 * Error handler for the transfer-config request: it ignores the Throwable and just calls finished,
 * so callers complete on failure too.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelGetOKTransferCurrenciesConfigClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope,
        it: Throwable
    ) {
        finished()
    }
}
