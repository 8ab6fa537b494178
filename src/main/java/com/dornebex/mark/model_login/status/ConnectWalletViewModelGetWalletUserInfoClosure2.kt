/*
 * Suspend error handler that only signals completion through the supplied callback.
 */
package com.dornebex.mark.model_login.status

import kotlinx.coroutines.CoroutineScope

class ConnectWalletViewModelGetWalletUserInfoClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * Scope and error are both ignored, so nothing is logged or rethrown.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // 失败回调
        finished.invoke()
    }
}
