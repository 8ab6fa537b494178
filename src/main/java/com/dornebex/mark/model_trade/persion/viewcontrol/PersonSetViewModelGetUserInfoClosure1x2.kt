/*
 * A coroutine block whose only job is to run the supplied no-argument finish callback when
 * invoked.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import kotlinx.coroutines.CoroutineScope

/**
     * Call back the finish method
     */
class PersonSetViewModelGetUserInfoClosure1x2(
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish()
    }
}
