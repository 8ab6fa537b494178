package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Signals completion of the "other apply" request.
 */
class ApplyViewModelGetOtherApplyClosure1x2(
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only reports completion; otherApplyData keeps whatever list it held before.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke()
    }
}
