/*
 * Handles a thrown user-accounts request error by calling finished with a null list and "request
 * fail".
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.mark.api_wallet.model.AddressBean
import kotlinx.coroutines.CoroutineScope

class WalletVerifyCapitalViewModelGetUserAccountsClosure2(
    private val finished: (detail: List<AddressBean>?, error: String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        // The thrown error's details are discarded. Callers always receive the same fixed message.
        return finished(null, "request fail")
    }
}
