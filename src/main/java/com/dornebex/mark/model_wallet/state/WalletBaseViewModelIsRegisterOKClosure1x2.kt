/*
 * Implements a suspending function type over CoroutineScope, so an instance can be passed as a
 * callback that forwards the captured response's message to finish.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the response message of an unsuccessful OK registration response.
 */
class WalletBaseViewModelIsRegisterOKClosure1x2(
    private val finish: (String, Boolean) -> Unit,
    private val records: BaseModel<BNAccountBean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; the outcome depends only on the captured records.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Passing false flags failure.
        finish(records.showMsg, false)
    }
}
