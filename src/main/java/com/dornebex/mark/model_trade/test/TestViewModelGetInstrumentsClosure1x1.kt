/*
 * Supplies a suspend callable over a CoroutineScope whose body returns at once without touching
 * the scope.
 */
package com.dornebex.mark.model_trade.test

import kotlinx.coroutines.CoroutineScope

/**
 * getInstruments 中的协程块，不做任何处理。
 */
class TestViewModelGetInstrumentsClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
