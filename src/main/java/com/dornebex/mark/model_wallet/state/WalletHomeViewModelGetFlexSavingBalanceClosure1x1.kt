/*
 * Suspending success callback that stores the flex saving balance data from the response,
 * unchanged, into the view model's flexSavingBalanceModel.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.FlexSavingBalanceBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetFlexSavingBalanceClosure1x1(
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<FlexSavingBalanceBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flexSavingBalanceModel.value = baseModel.data
    }
}
