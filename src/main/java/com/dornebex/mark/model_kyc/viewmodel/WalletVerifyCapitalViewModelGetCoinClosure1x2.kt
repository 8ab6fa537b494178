/*
 * Failure callback for the coin lookup. It reports no coin list, and the response's own message as
 * the error.
 */
package com.dornebex.mark.model_kyc.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_kyc.model.Coin
import com.dornebex.mark.model_kyc.model.InvestorCoinChainBean
import kotlinx.coroutines.CoroutineScope

class WalletVerifyCapitalViewModelGetCoinClosure1x2(
    private val finished: (detail: List<Coin>?, error: String) -> Unit,
    private val model: BaseModel<InvestorCoinChainBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

       // Unlike the amount lookup's failure path, which passes "", the detail here is null.
       finished(null, model.showMsg)
    }

}
