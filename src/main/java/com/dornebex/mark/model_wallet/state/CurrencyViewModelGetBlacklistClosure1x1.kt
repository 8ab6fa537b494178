/*
 * Publishes the blacklist response's data as the value of the view model's blackList holder,
 * replacing whatever value that holder had before.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.CMCBlackCurrency
import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelGetBlacklistClosure1x1(
    private val viewModel: CurrencyViewModel,
    private val walletUsage: BaseModel<CMCBlackCurrency>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.blackList.value = walletUsage.data
    }

}
