/*
 * Suspend callback that takes a scope and a throwable, ignores both, and runs finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class DcaPreviewViewModelGetGridRiskClosure2(
    val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished.invoke()
    }
}
