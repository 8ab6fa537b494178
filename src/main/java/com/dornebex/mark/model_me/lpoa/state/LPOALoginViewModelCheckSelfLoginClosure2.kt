/*
 * On an error, reports code 0 and an empty message to finished; the exception goes unused.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

class LPOALoginViewModelCheckSelfLoginClosure2(
    private val finished: (Int, String) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(0, "")
    }
}
