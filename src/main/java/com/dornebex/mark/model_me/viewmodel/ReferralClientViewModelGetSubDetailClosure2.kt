package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

// Sub detail request threw: only end loading
class ReferralClientViewModelGetSubDetailClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The exception is dropped without a toast, so a thrown request only stops loading.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke()
    }
}
