/*
 * Suspending failure handler: it ignores the scope and throwable it receives and only runs the
 * supplied error callback.
 */
package com.dornebex.mark.model_kyc.viewmodel

import kotlinx.coroutines.CoroutineScope

class InvestorViewModelGetRuleAndSaveInfoClosure2(
    private val error: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error()
    }
}
