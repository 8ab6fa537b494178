/*
 * Takes a scope and a Throwable but uses neither, so its one action is calling finish.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

/**
 * 请求异常时调用 finish
 */
class WalletViewModelGetTransferringClosure2(
    private val finish: () -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
