/*
 * Success callback for the coin lookup. It passes the coins held in the response data to finished.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.Coin
import com.dornebex.mark.model_kyc.model.InvestorCoinChainBean
import kotlinx.coroutines.CoroutineScope

class WalletVerifyCapitalViewModelGetCoinClosure1x1
(
    private val finished: (detail: List<Coin>?, error: String) -> Unit,
    private val model: BaseModel<InvestorCoinChainBean>
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The error is the empty string on this path. The 1x2 closure instead passes null coins
        // and the response's showMsg.
        finished( model.data.coins, "")
    }
}
