/*
 * Runs the finished callback, then sets the view model's checkVerifyCodeStats to false; the
 * coroutine scope argument goes unused.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

class LPOALoginViewModelCheckLPOAVerifyCodeClosure1x2(
    private val finished: () -> Unit,
    private val viewModel: LPOALoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
        viewModel.checkVerifyCodeStats.value = false
    }
}
