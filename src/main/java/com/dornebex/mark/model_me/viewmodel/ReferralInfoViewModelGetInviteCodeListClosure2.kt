/*
 * Error handler for the invite code list: the Throwable is dropped and there is no model update,
 * just a call to finish.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class ReferralInfoViewModelGetInviteCodeListClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
