package com.dornebex.mark.common_base.twofa

import kotlinx.coroutines.CoroutineScope

/**
 * Branch behavior when the common verification request threw an error.
 */
class TwoFaViewModelGetCommonVerifyCodeClosure2(
    private val finished: (Boolean, String) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The throwable is ignored; every request error collapses into the same "request fail" text
     * for the caller.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(false, "request fail")
    }
}
