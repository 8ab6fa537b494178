package com.dornebex.mark.model_kyc.viewmodel

import kotlinx.coroutines.CoroutineScope

// Failure handler: forwards any error to the caller's callback
class InvestorGuideViewModelGetRuleClosure2(
    private val error: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The exception is not passed on; the callback only signals that fetching the rule failed.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke()
    }
}
