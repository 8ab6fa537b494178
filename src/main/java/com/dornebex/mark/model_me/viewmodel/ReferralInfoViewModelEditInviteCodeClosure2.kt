/*
 * Error handler for the invite-code edit: whatever Throwable arrives, the caller is only told the
 * edit failed, through finish(false).
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class ReferralInfoViewModelEditInviteCodeClosure2(
    private val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke(false)
    }
}
