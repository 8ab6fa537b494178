/*
 * Suspend callback that ignores its scope and only runs finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class DcaPreviewViewModelGetGridRiskClosure1x2(
    val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke()
    }
}
