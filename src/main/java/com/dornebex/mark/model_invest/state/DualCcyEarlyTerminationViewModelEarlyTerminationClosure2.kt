/*
 * Calls onError with one fixed message on each invocation, ignoring both the CoroutineScope and
 * the Throwable it receives.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class DualCcyEarlyTerminationViewModelEarlyTerminationClosure2(private val onError: (String) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        onError("Request failed.")
    }
}
