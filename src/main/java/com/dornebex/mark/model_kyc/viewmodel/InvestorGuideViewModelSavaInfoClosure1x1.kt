/*
 * Success step for saving info that reports true to the caller's callback and ignores the scope.
 */
package com.dornebex.mark.model_kyc.viewmodel

import kotlinx.coroutines.CoroutineScope

class InvestorGuideViewModelSavaInfoClosure1x1(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(true)
    }
}
