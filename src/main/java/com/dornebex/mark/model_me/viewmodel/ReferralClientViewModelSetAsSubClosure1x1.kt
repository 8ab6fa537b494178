/*
 * Suspend handler for a successful set-as-sub request; it ignores the scope and reports the
 * outcome by passing true to finish.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

// Set-as-sub succeeded: report success
class ReferralClientViewModelSetAsSubClosure1x1(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke(true)
    }
}
