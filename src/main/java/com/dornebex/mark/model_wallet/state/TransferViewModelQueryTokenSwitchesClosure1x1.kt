/*
 * Success handler for the token switches request that copies the switch list to the view model and
 * then calls updateWithdrawStatus. A null payload changes nothing.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import kotlinx.coroutines.CoroutineScope

class TransferViewModelQueryTokenSwitchesClosure1x1(
    private val baseModel: BaseModel<TokenSwithsBean.DataBean>,
    private val viewModel: TransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = baseModel.data ?: return
        viewModel.tokenSwitches = data.getTokenSwitches()
        viewModel.updateWithdrawStatus()
    }
}
