/*
 * Success callback for the user-accounts lookup. It forwards the response's address list to
 * finished unchanged.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.AddressBean
import kotlinx.coroutines.CoroutineScope

class WalletVerifyCapitalViewModelGetUserAccountsClosure1x1
(
    private val finished: (detail: List<AddressBean>?, error: String) -> Unit,
    private val model: BaseModel<List<AddressBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is passed as-is with an empty error string, and is not copied or filtered.
        finished(model.data, "")
    }
}
