/*
 * Success callback for the invite-code edit: it ignores its scope and reports the result by
 * calling finish with true.
 */
package com.dornebex.mark.model_me.viewmodel

import kotlinx.coroutines.CoroutineScope

class ReferralInfoViewModelEditInviteCodeClosure1x1(
    private val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke(true)
    }
}
