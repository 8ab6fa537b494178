/*
 * Supplies a suspend handler taking a scope and a Throwable; the throwable is neither logged nor
 * rethrown, so any error passed in is swallowed.
 */
package com.dornebex.mark.model_trade.test

import kotlinx.coroutines.CoroutineScope

/**
 * getInstruments 的错误回调，忽略异常。
 */
class TestViewModelGetInstrumentsClosure2 : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
    }
}
