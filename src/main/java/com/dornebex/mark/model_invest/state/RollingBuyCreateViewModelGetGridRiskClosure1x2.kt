/*
 * Suspend handler whose only action is to call the finished callback; it ignores the scope it
 * receives.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class RollingBuyCreateViewModelGetGridRiskClosure1x2(
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
