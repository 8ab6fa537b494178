/*
 * Error callback for the main account list request; it runs the finished hook, discards the
 * throwable and changes no data.
 */
package com.dornebex.mark.model_me.lpoa.state

import kotlinx.coroutines.CoroutineScope

/**
 * LPOA主账户数据请求异常回调 Lambda
 */
class LPOALoginViewModelGetMainAccountListClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
