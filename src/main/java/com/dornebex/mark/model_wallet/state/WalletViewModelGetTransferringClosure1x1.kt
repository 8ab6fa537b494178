/*
 * Success callback run as a suspend lambda: it posts the response's data list to the view model's
 * transferringModel, then calls finish.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.WalletTransferringBean
import kotlinx.coroutines.CoroutineScope

class WalletViewModelGetTransferringClosure1x1(
    private val viewModel: WalletViewModel,
    private val baseModel: BaseModel<List<WalletTransferringBean>>,
    private val finish: () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Data is posted before finish, so it is already queued when the completion callback runs.
        viewModel.transferringModel.postValue(baseModel.data)
        finish()
    }

}
