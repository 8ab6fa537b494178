package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

// Subagent list request threw: only end loading
class ReferralClientViewModelGetSubagentListClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The error value is unused, and only the loading state is reset.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke()
    }
}
