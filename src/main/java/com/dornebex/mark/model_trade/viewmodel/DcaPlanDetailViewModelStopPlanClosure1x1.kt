/*
 * Suspend block that ignores its coroutine scope and only runs the stopSuccess callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class DcaPlanDetailViewModelStopPlanClosure1x1(
    private val stopSuccess: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stopSuccess()
    }
}
