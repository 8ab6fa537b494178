package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

/**
 * Error handler for the OK registration request: reports a failed request.
 */
class WalletBaseViewModelIsRegisterOKClosure2(
    private val finish: (String, Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * The throwable is discarded; the reported message and false result never vary with the error.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish("Request failed.", false)
    }
}
