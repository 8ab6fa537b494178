/*
 * Wraps a finish callback as a suspending handler that takes a scope and an error.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class ReferralInfoViewModelGetInviteHistoryClosure2(
    private val finish: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * Both arguments are ignored.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
