/*
 * Reports a thrown request error through finished with an empty detail and the fixed text "request
 * fail".
 */
package com.dornebex.mark.model_kyc.viewmodel

import kotlinx.coroutines.CoroutineScope

class WalletVerifyCapitalViewModelGetAmountClosure2(
    private val finished: (detail: String?, error: String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        // The Throwable is dropped, so callers never see its message.
        return finished("","request fail")
    }
}
