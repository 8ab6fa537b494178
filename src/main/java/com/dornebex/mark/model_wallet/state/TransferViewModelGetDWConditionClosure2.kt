/*
 * Handles an exception thrown by the condition request by sending a fixed message to the error
 * callback.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class TransferViewModelGetDWConditionClosure2(
    private val error: (String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke("Request failed")
    }
}
