/*
 * Suspending failure handler that discards the scope and throwable and just runs the error
 * callback.
 */
package com.dornebex.mark.model_kyc.viewmodel

import kotlinx.coroutines.CoroutineScope

class InvestorViewModelGetRuleClosure2(
    private val error: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error()
    }
}
