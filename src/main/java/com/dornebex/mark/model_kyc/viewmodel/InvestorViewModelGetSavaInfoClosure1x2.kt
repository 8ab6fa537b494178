/*
 * Suspending callback that uses nothing but the supplied error callback, which it runs each time
 * it is invoked.
 */
package com.dornebex.mark.model_kyc.viewmodel

import kotlinx.coroutines.CoroutineScope

class InvestorViewModelGetSavaInfoClosure1x2(
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error()
    }
}
