/*
 * Success callback for a usage response: it posts the response data, which may be null, to the
 * view model's usageData and then notifies onError.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.CurrencyUsage
import kotlinx.coroutines.CoroutineScope

class CurrencyLastViewModelGetUsageClosure1x1(
    private val viewModel: CurrencyLastViewModel,
    private val walletUsage: BaseModel<CurrencyUsage>,
    private val onError: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue queues the update for the main thread, so observers may see it after onError
        // has already run.
        viewModel.usageData.postValue(walletUsage.data)
        // An empty message signals success to the caller
        onError("")
    }
}
