/*
 * Suspend callback that writes the Boolean payload of a response directly into the view model's
 * isBalanceRecord flag.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetIsBalanceRecordClosure1x1(private val viewModel: WalletHomeViewModel, private val baseModel: BaseModel<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        viewModel.isBalanceRecord.value = baseModel.data
    }
}
