/*
 * Suspend callback that stores the data of a balance auto-to-saving response in the view model's
 * openBalanceAutoToFlexModel.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelOpenBalanceAutoToSavingClosure1x1(
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openBalanceAutoToFlexModel.value= baseModel.data
    }
}
