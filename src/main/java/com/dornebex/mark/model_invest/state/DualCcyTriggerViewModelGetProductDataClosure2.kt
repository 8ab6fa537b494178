/*
 * Suspend handler for a scope and a Throwable that drops the exception and just runs the error
 * callback.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class DualCcyTriggerViewModelGetProductDataClosure2(val error: () -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke()
    }
}
