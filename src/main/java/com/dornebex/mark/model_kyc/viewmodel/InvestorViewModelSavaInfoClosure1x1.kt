/*
 * A suspend block that ignores its scope and passes true to the callback it was built with.
 */
package com.dornebex.mark.model_kyc.viewmodel

import kotlinx.coroutines.CoroutineScope

class InvestorViewModelSavaInfoClosure1x1(private val callback: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(true)
    }
}
