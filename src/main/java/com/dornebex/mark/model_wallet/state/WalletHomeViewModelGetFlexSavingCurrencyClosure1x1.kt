/*
 * Suspending callback that stores the response's list of currency strings, as received, into the
 * view model's flexSupportCurrencyData.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetFlexSavingCurrencyClosure1x1(
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<List<String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flexSupportCurrencyData.value = baseModel.data
    }
}
