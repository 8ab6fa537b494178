/*
 * Suspending callback taking a scope and a Throwable, neither of which it reads, that always
 * passes false and an empty string to finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelOkTransferClosure2(
    val finished: (Boolean, String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished.invoke(false,"")
    }
}
