/*
 * Success handler for the token switch query. It copies the returned tokenSwitches onto the view
 * model.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import kotlinx.coroutines.CoroutineScope

/** Stores the token switches and refreshes the deposit status. */
class CurrencyViewModelQueryTokenSwitchesClosure1x1(
    private val viewModel: CurrencyViewModel,
    private val model: BaseModel<TokenSwithsBean.DataBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The switches are stored first, so updateDepositStatus is called only after the new
        // values are in place.
        viewModel.tokenSwitches = model.data.tokenSwitches
        viewModel.updateDepositStatus()
    }
}
