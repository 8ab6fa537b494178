package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.CurrencyUsage
import kotlinx.coroutines.CoroutineScope

/** Reports the server's message when loading the usage data did not succeed. */
class CurrencyViewModelGetUsageClosure1x2(
    private val error: (String) -> Unit,
    private val walletUsage: BaseModel<CurrencyUsage>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // showMsg comes from the same response, so this covers a reply that arrived but was not a
        // success.
        error(walletUsage.showMsg)
    }
}
