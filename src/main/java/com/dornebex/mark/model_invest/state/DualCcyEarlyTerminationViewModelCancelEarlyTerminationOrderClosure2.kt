/*
 * Calls onError with one fixed message for any scope and Throwable it is invoked with, so every
 * failure reports the same text; neither argument is read.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class DualCcyEarlyTerminationViewModelCancelEarlyTerminationOrderClosure2(private val onError: (String) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        onError("Request failed.")
    }
}
