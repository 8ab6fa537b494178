/*
 * Suspending callback that ignores its scope and always passes false with an empty string to
 * finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelOkTransferClosure1x2(
    val finished: (Boolean, String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke(false, "")
    }
}
