/*
 * Suspend callback for a successful verification code send; it runs the finished hook before
 * publishing the result.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

/**
 * LPOA验证码发送成功回调 Lambda
 */
class LPOALoginViewModelGetLPOAVerifyCodeClosure1x1(
    private val finished: () -> Unit,
    private val viewModel: LPOALoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
        // True reports the successful send to observers.
        viewModel.getVCodeStatus.value = true
    }
}
