package com.dornebex.mark.model_trade.bn_link

import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import kotlinx.coroutines.CoroutineScope

// Error handler for the account info request: reports no linked account.
class BNSubAccountManagerGetAccountInfoClosure2(
    private val finish: (BNAccountBean.Link?) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * Any throwable maps to null, so callers cannot tell a request failure from having no linked
     * account.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke(null)
    }
}
