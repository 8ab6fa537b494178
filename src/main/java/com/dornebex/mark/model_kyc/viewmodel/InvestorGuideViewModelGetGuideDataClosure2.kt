package com.dornebex.mark.model_kyc.viewmodel

import kotlinx.coroutines.CoroutineScope

// Failure handler: forwards any error to the caller's callback
class InvestorGuideViewModelGetGuideDataClosure2(
    private val error: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The Throwable is dropped, so the callback learns only that loading failed, not why.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke()
    }
}
