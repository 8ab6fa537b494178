/*
 * Calls onError with the same fixed message for every scope and Throwable passed in, so the cause
 * never reaches the callback.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class DualCcyEarlyTerminationViewModelEarlyTerminationOrderDetailClosure2(private val onError: (String) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        onError("Request failed.")
    }
}
