/*
 * A suspend error callback that ignores both the scope and the throwable and only calls finish
 * with false.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class ReferralClientViewModelSetAsSubClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
