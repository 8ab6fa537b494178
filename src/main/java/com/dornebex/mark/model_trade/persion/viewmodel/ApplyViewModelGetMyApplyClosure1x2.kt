package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Signals completion of the "my apply" request.
 */
class ApplyViewModelGetMyApplyClosure1x2(
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only reports completion; myApplyData is left unchanged, so any previously loaded list stays
     * visible.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke()
    }
}
