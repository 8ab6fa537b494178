/*
 * Suspend block that takes a coroutine scope, ignores it, and only calls the supplied error
 * callback.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class DualCcyTriggerViewModelGetInstrumentDataClosure1x2(val error: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        error.invoke()
    }
}
