/*
 * Handles an error thrown during the transfer by reporting failure with an empty serial number.
 * The Throwable is not passed on to the callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelExecuteBNTransferClosure2(
    private val finished: (isSuccess: Boolean, serialNo: String?) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(false, "")
    }
}
