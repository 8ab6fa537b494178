package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

// Friend list request threw: only end loading
class ReferralClientViewModelGetFriendListClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The throwable is ignored here, so nothing is shown to the user and only loading is stopped.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke()
    }
}
