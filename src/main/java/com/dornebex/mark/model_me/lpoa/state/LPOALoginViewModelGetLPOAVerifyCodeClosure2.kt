/*
 * Suspend callback for an error thrown while sending the verification code; the throwable itself
 * is not used.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

/**
 * LPOA验证码发送异常回调 Lambda
 */
class LPOALoginViewModelGetLPOAVerifyCodeClosure2(
    private val finished: () -> Unit,
    private val viewModel: LPOALoginViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
        // An error reports false, the same as a failed send.
        viewModel.getVCodeStatus.value = false
    }
}
