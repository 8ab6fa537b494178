/*
 * Suspend callback that sets the view model's isBalanceRecord flag to false and needs no response
 * data to do it.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetIsBalanceRecordClosure1x2(private val  viewModel: WalletHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        viewModel.isBalanceRecord.value = false
    }
}
