/*
 * Success callback for the token switch query: it stores the returned tokenSwitches on the view
 * model and then calls updateDepositStatus.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import kotlinx.coroutines.CoroutineScope

class CurrencyLastViewModelQueryTokenSwitchesClosure1x1(
    private val viewModel: CurrencyLastViewModel,
    private val model: BaseModel<TokenSwithsBean.DataBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This assignment comes first so that updateDepositStatus sees the new switches if it
        // reads them.
        viewModel.tokenSwitches = model.data.tokenSwitches
        viewModel.updateDepositStatus()
    }
}
