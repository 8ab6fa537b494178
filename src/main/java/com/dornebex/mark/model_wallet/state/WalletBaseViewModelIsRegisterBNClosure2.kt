package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

/**
 * Error handler for the BN registration request: reports a failed request.
 */
class WalletBaseViewModelIsRegisterBNClosure2(
    private val finish: (String, Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * The throwable is ignored; callers always receive the fixed message and false, whatever the
     * cause of the failure.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish("Request failed.", false)
    }
}
