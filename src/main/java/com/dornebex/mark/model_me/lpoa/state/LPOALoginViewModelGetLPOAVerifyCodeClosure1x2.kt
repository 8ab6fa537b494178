/*
 * Suspend callback for a failed verification code send; it runs the finished hook, then records
 * the failure.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

/**
 * LPOA验证码发送失败回调 Lambda
 */
class LPOALoginViewModelGetLPOAVerifyCodeClosure1x2(
    private val finished: () -> Unit,
    private val viewModel: LPOALoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
        // False marks the send as failed.
        viewModel.getVCodeStatus.value = false
    }
}
