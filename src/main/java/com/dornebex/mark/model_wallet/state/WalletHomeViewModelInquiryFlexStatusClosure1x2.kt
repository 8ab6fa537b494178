/*
 * Suspend callback that passes the response's code to onError, so the caller can branch on that
 * value.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelInquiryFlexStatusClosure1x2(
    private val onError:(Int)->Unit,
    private val baseModel: BaseModel<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError(baseModel.code)
    }
}
