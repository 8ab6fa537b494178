package com.dornebex.mark.model_trade.persion.viewcontrol

import kotlinx.coroutines.CoroutineScope

/**
     * Report the finish status of the modification result
     */
class PersonSetViewModelSetPrivacyModeClosure1x1(
    private val finish: (result: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Always reports true; the response content is not looked at here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        finish(true)
    }
}
