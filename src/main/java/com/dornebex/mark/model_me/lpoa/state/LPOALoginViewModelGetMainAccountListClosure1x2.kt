/*
 * End-of-request callback for the main account list; it only runs the finished hook and changes no
 * state.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

/**
 * LPOA主账户数据请求结束回调 Lambda
 */
class LPOALoginViewModelGetMainAccountListClosure1x2(
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
