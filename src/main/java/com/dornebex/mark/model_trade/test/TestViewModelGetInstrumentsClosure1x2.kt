/*
 * Same shape as the 1x1 class: a suspend callable on a CoroutineScope that does nothing and
 * returns immediately.
 */
package com.dornebex.mark.model_trade.test

import kotlinx.coroutines.CoroutineScope

/**
 * getInstruments 中的协程块，不做任何处理。
 */
class TestViewModelGetInstrumentsClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
