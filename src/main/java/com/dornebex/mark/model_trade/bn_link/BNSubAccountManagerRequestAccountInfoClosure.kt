/*
 * Suspending closure that fetches sub-account info via the manager's repository and caches it
 * there.
 */
package com.dornebex.mark.model_trade.bn_link

import kotlinx.coroutines.CoroutineScope

//请求账户信息
class BNSubAccountManagerRequestAccountInfoClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = BNSubAccountManager.repository.getBNSubAccountInfo()
        // Any nonzero code keeps the previously cached bean.
        if (result.code == 0) { //success
            BNSubAccountManager.subAccountBean = result.data?.link
        }
    }
}
