/*
 * Success callback for the usage request. It is a suspend function of a CoroutineScope that posts
 * the response's data into the view model's usageData.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.CurrencyUsage
import kotlinx.coroutines.CoroutineScope

/** Posts the loaded usage data to the view model. */
class CurrencyViewModelGetUsageClosure1x1(
    private val viewModel: CurrencyViewModel,
    private val walletUsage: BaseModel<CurrencyUsage>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.usageData.postValue(walletUsage.data)
    }
}
