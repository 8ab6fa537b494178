/*
 * Suspend callback that ignores its coroutine scope and only runs the error lambda given to its
 * constructor.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetFlexSavingLimitClosure1x2 (private val error :() -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        error.let { it() }
    }
}
