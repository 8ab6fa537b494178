/*
 * Suspend handler for a scope and a Throwable whose empty body drops the error without rethrowing
 * it.
 */
package com.dornebex.mark.model_trade.test

import kotlinx.coroutines.CoroutineScope

/**
 * getOKHostList 的错误回调，忽略异常。
 */
class TestViewModelGetOKHostListClosure2 : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
    }
}
