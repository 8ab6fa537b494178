/*
 * Success handler for a web3 address response: it stores the response data in the model's
 * web3AddressModel, then calls finish.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.WalletWeb3AddressDataBean
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetWeb3AddressClosure1x1(
    private val model: WalletBaseViewModel,
    private val result: BaseModel<WalletWeb3AddressDataBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.web3AddressModel.value = result.data
        // finish runs only after the value is set, so the callback already sees the new address
        // data.
        finish.invoke()
    }
}
