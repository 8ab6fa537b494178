/*
 * Turns a thrown coin-request error into finished with a null list and the fixed error "request
 * fail".
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.mark.model_kyc.model.Coin
import kotlinx.coroutines.CoroutineScope

class WalletVerifyCapitalViewModelGetCoinClosure2(
    private val finished: (detail: List<Coin>?, error: String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        // The Throwable is ignored. Only the fixed text reaches the caller.
        return finished(null, "request fail")
    }
}
