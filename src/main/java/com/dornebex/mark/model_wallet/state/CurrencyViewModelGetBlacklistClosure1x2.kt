/*
 * Forwards the showMsg text of the blacklist response to the error callback and leaves the view
 * model's blackList value untouched.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.CMCBlackCurrency
import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelGetBlacklistClosure1x2(
    private val error:(String)->Unit,
    private val walletUsage: BaseModel<CMCBlackCurrency>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val showMsg = walletUsage.showMsg
        error(showMsg)
    }
}
