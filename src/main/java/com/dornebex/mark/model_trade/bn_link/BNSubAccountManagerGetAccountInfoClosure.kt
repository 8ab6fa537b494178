package com.dornebex.mark.model_trade.bn_link

import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import kotlinx.coroutines.CoroutineScope

class BNSubAccountManagerGetAccountInfoClosure(
    private val finish: (BNAccountBean.Link?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val rsp = BNSubAccountManager.repository.getBNSubAccountInfo()
        // Only a zero code stores the link; other codes leave the cached account untouched and
        // call back with no account.
        if (rsp.code == 0) {
            // The cached account is replaced before the callback, so finish sees the same value
            // the manager now holds.
            BNSubAccountManager.subAccountBean = rsp.data?.link
            finish.invoke(BNSubAccountManager.subAccountBean)
        } else {
            finish.invoke(null)
        }
    }
}
