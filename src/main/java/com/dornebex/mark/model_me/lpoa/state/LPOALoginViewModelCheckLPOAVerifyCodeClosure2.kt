/*
 * On an error, runs finished, then sets the view model's checkVerifyCodeStats to false; the scope
 * and the exception go unused.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

class LPOALoginViewModelCheckLPOAVerifyCodeClosure2(
    private val finished: () -> Unit,
    private val viewModel: LPOALoginViewModel,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
        viewModel.checkVerifyCodeStats.value = false
    }
}
