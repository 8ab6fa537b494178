/*
 * Failure callback for a suspending call: any thrown error is reduced to finish(false), and the
 * exception is not inspected.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class ReferralInfoViewModelCustomInviteCodeClosure2(
    private val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke(false)
    }
}
