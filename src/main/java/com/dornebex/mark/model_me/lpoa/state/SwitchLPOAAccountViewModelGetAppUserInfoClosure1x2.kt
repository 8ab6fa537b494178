/*
 * Adapts a plain callback into a suspend block; each invocation ignores the scope and runs the
 * callback.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

class SwitchLPOAAccountViewModelGetAppUserInfoClosure1x2(private val finished: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
