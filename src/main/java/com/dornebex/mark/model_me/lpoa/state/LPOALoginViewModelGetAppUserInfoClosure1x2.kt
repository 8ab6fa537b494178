/*
 * Only runs the finished callback; the coroutine scope it receives goes unused.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

class LPOALoginViewModelGetAppUserInfoClosure1x2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
