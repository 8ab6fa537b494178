/*
 * Implements a suspend function taking a coroutine scope that, when invoked, assigns the
 * response's data to the view model's transferToFlexModel value, ignoring the scope.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.TransferToFlexBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelTransferToFlexClosure1x1(
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<TransferToFlexBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.transferToFlexModel.value = baseModel.data
    }
}
