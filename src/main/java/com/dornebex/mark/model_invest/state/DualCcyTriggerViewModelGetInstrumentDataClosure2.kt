/*
 * Two-argument suspend block taking a scope and a Throwable; it discards the exception and calls
 * the error callback with no arguments.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class DualCcyTriggerViewModelGetInstrumentDataClosure2(val error: () -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke()
    }
}
