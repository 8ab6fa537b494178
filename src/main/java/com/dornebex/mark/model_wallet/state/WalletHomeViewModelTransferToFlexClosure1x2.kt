/*
 * Implements a suspend function taking a coroutine scope that, when invoked, passes the response's
 * code to the onError callback; the scope argument goes unused.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.TransferToFlexBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelTransferToFlexClosure1x2(
    private val onError: (code: Int) -> Unit,
    private val baseModel: BaseModel<TransferToFlexBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError(
            baseModel.code
        )
    }
}
