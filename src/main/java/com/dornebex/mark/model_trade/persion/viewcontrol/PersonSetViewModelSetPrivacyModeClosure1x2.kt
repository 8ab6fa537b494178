package com.dornebex.mark.model_trade.persion.viewcontrol

import kotlinx.coroutines.CoroutineScope

/**
     *  Report the finish status after the modification fails
     */
class PersonSetViewModelSetPrivacyModeClosure1x2(
    private val finish: (result: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Always reports false, matching the success closure that always reports true.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
