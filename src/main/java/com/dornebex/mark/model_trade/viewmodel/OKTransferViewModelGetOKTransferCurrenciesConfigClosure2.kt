/*
 * A failure handler that ignores the scope and the Throwable and only calls finished, so
 * completion still fires on errors.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetOKTransferCurrenciesConfigClosure2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e:Throwable) {
        finished.invoke()
    }


}
