package com.dornebex.mark.common_base.twofa

import kotlinx.coroutines.CoroutineScope

/**
 * Branch behavior when the AI verification request threw an error.
 */
class TwoFaViewModelGetAIVerifyCodeClosure2(
    private val finished: (Boolean, String) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The throwable is dropped and the caller sees only a fixed message, so error details never
     * reach the callback.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(false, "request fail")
    }
}
