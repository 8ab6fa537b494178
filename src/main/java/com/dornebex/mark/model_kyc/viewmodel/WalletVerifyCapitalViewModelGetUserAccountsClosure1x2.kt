/*
 * Failure callback for the user-accounts lookup. It reports a null address list together with the
 * response's showMsg.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_wallet.model.AddressBean
import kotlinx.coroutines.CoroutineScope

class WalletVerifyCapitalViewModelGetUserAccountsClosure1x2(
    private val finished: (detail: List<AddressBean>?, error: String) -> Unit,
    private val model: BaseModel<List<AddressBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The server-side message is passed through as the error text.
        finished(null, model.showMsg)

    }
}
