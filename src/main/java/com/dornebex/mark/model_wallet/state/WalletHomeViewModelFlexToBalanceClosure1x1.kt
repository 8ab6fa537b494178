/*
 * Suspending callback that publishes the flex-to-balance transfer response data to the view
 * model's flexToBalanceModel, but only when it was built with the show flag on.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.TransferToFlexBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelFlexToBalanceClosure1x1(
    private val isShowResult: Boolean,
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<TransferToFlexBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With isShowResult false, the call does nothing at all.
        if(isShowResult)
            viewModel.flexToBalanceModel.value = baseModel.data
    }
}
