/*
 * Suspend callback that only calls finish, ignoring the scope it is given.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletViewModelGetTransferringClosure1x2(
    private val finish: () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish()
    }

}
